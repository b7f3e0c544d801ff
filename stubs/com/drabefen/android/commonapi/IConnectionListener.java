/*
 * Stand-in for the phone's car-connection service API (oneway AIDL interface
 * com.drabefen.android.commonapi.IConnectionListener), written by hand in the shape AIDL-generated
 * code has. The service calls it when the car session or its connections change.
 */
package com.drabefen.android.commonapi;
public interface IConnectionListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.drabefen.android.commonapi.IConnectionListener
  {
    private static final java.lang.String DESCRIPTOR = "com.drabefen.android.commonapi.IConnectionListener";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.drabefen.android.commonapi.IConnectionListener interface,
     * generating a proxy if needed.
     */
    public static com.drabefen.android.commonapi.IConnectionListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.drabefen.android.commonapi.IConnectionListener))) {
        return ((com.drabefen.android.commonapi.IConnectionListener)iin);
      }
      return new com.drabefen.android.commonapi.IConnectionListener.Stub.Proxy(obj);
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
        case TRANSACTION_onDrabeFenSessionChanged:
        {
          data.enforceInterface(DESCRIPTOR);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          this.onDrabeFenSessionChanged(_arg0);
          return true;
        }
        case TRANSACTION_onAudioConnectionsChanged:
        {
          data.enforceInterface(DESCRIPTOR);
          android.os.Bundle _arg0;
          if ((0!=data.readInt())) {
            _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onAudioConnectionsChanged(_arg0);
          return true;
        }
        case TRANSACTION_onRemoteDisplayConnectionChanged:
        {
          data.enforceInterface(DESCRIPTOR);
          int _arg0;
          _arg0 = data.readInt();
          this.onRemoteDisplayConnectionChanged(_arg0);
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements com.drabefen.android.commonapi.IConnectionListener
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
      @Override public void onDrabeFenSessionChanged(boolean established) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((established)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_onDrabeFenSessionChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onAudioConnectionsChanged(android.os.Bundle audioProtocols) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((audioProtocols!=null)) {
            _data.writeInt(1);
            audioProtocols.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_onAudioConnectionsChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onRemoteDisplayConnectionChanged(int status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(status);
          mRemote.transact(Stub.TRANSACTION_onRemoteDisplayConnectionChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_onDrabeFenSessionChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onAudioConnectionsChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onRemoteDisplayConnectionChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public void onDrabeFenSessionChanged(boolean established) throws android.os.RemoteException;
  public void onAudioConnectionsChanged(android.os.Bundle audioProtocols) throws android.os.RemoteException;
  public void onRemoteDisplayConnectionChanged(int status) throws android.os.RemoteException;
}
