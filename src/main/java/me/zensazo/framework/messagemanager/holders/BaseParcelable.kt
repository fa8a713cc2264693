/*
 * Wraps an arbitrary value as a Parcelable, but writing stores nothing and reading returns a new
 * instance with a fresh Any(), so the value never crosses a parcel.
 */
package me.zensazo.framework.messagemanager.holders

import android.os.Parcel
import android.os.Parcelable

class BaseParcelable(var value: Any = Any()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static field.
     */
    companion object CREATOR : Parcelable.Creator<BaseParcelable> {
        override fun createFromParcel(parcel: Parcel): BaseParcelable {
            return BaseParcelable()
        }

        override fun newArray(size: Int): Array<BaseParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
