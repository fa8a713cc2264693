/*
 * Room shared statement that supplies its DELETE text for the WorkProgress table on demand. The
 * kind fixed at construction decides whether the caller must bind a work_spec_id.
 */
package app.work;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteStatement extends SharedSQLiteStatement
{

    // 0 deletes the progress of one work spec, anything else deletes all progress.
    public final int kind;

    public WorkProgressDeleteStatement(RoomDatabase roomdatabase, int i)
    {
        super(roomdatabase);
        kind = i;
    }

    @Override
    public final String createQuery()
    {
        if (kind == 0)
        {
            return "DELETE from WorkProgress where work_spec_id=?";
        } else
        {
            return "DELETE FROM WorkProgress";
        }
    }
}
