/*
 * Binder interface for a remote OpenID service. Stub.asInterface turns an IBinder into an IOpenID.
 * Proxy.queryOpenId packs its three strings into a Parcel, runs one synchronous transaction and
 * reads back a string result.
 */
package openid;

public interface IOpenID extends android.os.IInterface {

    abstract class Stub extends android.os.Binder implements IOpenID {

        private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";

        /**
         * A null binder gives null. A binder in the same process whose local interface implements
         * IOpenID is returned directly; any other binder is wrapped in a Proxy.
         */
        public static IOpenID asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null && iin instanceof IOpenID) {
                    return (IOpenID) iin;
                } else {
                    return new Proxy(obj);
                }
            }
        }

        public static class Proxy implements IOpenID {

            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * Writes the interface token and then the three strings, in the order the remote side
             * must read them, and sends transaction code 1 with flags 0 so the call waits for the
             * reply. readException rethrows any exception reported by the remote side before the
             * result string is read. Both parcels are recycled in finally whether or not the call
             * fails.
             */
            public String queryOpenId(String pkg, String versionCode, String keyHash) {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(pkg);
                        _data.writeString(versionCode);
                        _data.writeString(keyHash);
                        this.remote.transact(1, _data, _reply, 0);
                        _reply.readException();
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }

                    return _result;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
