/*
 * Declares one conversion from an IBinder to an object, which may fail remotely or on I/O.
 */
package app.binder;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

public interface BinderConverter {

  public Object convert(
      final IBinder binder) throws RemoteException, IOException;
}
