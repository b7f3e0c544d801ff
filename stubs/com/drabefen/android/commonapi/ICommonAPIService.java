/*
 * Stand-in for the phone's car-connection service API (AIDL interface
 * com.drabefen.android.commonapi.ICommonAPIService), written by hand in the shape AIDL-generated
 * code has. Only the member the app calls.
 */
package com.drabefen.android.commonapi;
public interface ICommonAPIService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.drabefen.android.commonapi.ICommonAPIService
  {
    private static final java.lang.String DESCRIPTOR = "com.drabefen.android.commonapi.ICommonAPIService";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.drabefen.android.commonapi.ICommonAPIService interface,
     * generating a proxy if needed.
     */
    public static com.drabefen.android.commonapi.ICommonAPIService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.drabefen.android.commonapi.ICommonAPIService))) {
        return ((com.drabefen.android.commonapi.ICommonAPIService)iin);
      }
      return new com.drabefen.android.commonapi.ICommonAPIService.Stub.Proxy(obj);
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
        case TRANSACTION_getConnectionManager:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          com.drabefen.android.commonapi.IConnectionListener _arg1;
          _arg1 = com.drabefen.android.commonapi.IConnectionListener.Stub.asInterface(data.readStrongBinder());
          com.drabefen.android.commonapi.IConnectionManager _result = this.getConnectionManager(_arg0, _arg1);
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements com.drabefen.android.commonapi.ICommonAPIService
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
      @Override public com.drabefen.android.commonapi.IConnectionManager getConnectionManager(java.lang.String packageName, com.drabefen.android.commonapi.IConnectionListener listener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        com.drabefen.android.commonapi.IConnectionManager _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          _data.writeStrongBinder((((listener!=null))?(listener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_getConnectionManager, _data, _reply, 0);
          _reply.readException();
          _result = com.drabefen.android.commonapi.IConnectionManager.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    static final int TRANSACTION_getConnectionManager = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public com.drabefen.android.commonapi.IConnectionManager getConnectionManager(java.lang.String packageName, com.drabefen.android.commonapi.IConnectionListener listener) throws android.os.RemoteException;
}
