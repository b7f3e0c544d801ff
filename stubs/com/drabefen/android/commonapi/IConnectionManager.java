/*
 * Stand-in for the phone's car-connection service API (AIDL interface
 * com.drabefen.android.commonapi.IConnectionManager), written by hand in the shape AIDL-generated
 * code has. Only the members the app calls; unregister is oneway.
 */
package com.drabefen.android.commonapi;
public interface IConnectionManager extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.drabefen.android.commonapi.IConnectionManager
  {
    private static final java.lang.String DESCRIPTOR = "com.drabefen.android.commonapi.IConnectionManager";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.drabefen.android.commonapi.IConnectionManager interface,
     * generating a proxy if needed.
     */
    public static com.drabefen.android.commonapi.IConnectionManager asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.drabefen.android.commonapi.IConnectionManager))) {
        return ((com.drabefen.android.commonapi.IConnectionManager)iin);
      }
      return new com.drabefen.android.commonapi.IConnectionManager.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_isDrabeFenSessionEstablished:
        {
          data.enforceInterface(DESCRIPTOR);
          boolean _result = this.isDrabeFenSessionEstablished();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_unregister:
        {
          data.enforceInterface(DESCRIPTOR);
          this.unregister();
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements com.drabefen.android.commonapi.IConnectionManager
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean isDrabeFenSessionEstablished() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_isDrabeFenSessionEstablished, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregister() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_unregister, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_isDrabeFenSessionEstablished = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregister = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public boolean isDrabeFenSessionEstablished() throws android.os.RemoteException;
  public void unregister() throws android.os.RemoteException;
}
