// Stand-in for Android's "AndroidKeyStore" JCA provider (keystore2), which Robolectric does not
// serve: a KeyStore of that type and an AES KeyGenerator that takes a KeyGenParameterSpec and keeps
// the generated key under the spec's alias, in memory for the life of the process. The keys are
// plain AES keys that the JDK's own ciphers use; nothing here is hardware-backed. install() adds
// the provider (as Android's process start does); it must run before the app asks for the store.
package standin.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Registers an AndroidKeyStore provider whose KeyStore and AES KeyGenerator share the static KEYS
 * map: a key generated from a KeyGenParameterSpec is stored under the spec's alias, where the
 * store then finds it. Unlike Android, the keys last only while the process runs.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The process's keys by alias, as the system keystore holds them for the app's uid. */
    private static final Map<String, Entry> KEYS = new ConcurrentHashMap<>();

    private static final class Entry {
        final Key key;
        final Date created = new Date();

        Entry(Key key) {
            this.key = key;
        }
    }

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for Android's AndroidKeyStore provider");
        putService(new Service(this, "KeyStore", NAME, StoreSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new StoreSpi();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGeneratorSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AesGeneratorSpi();
            }
        });
    }

    /** Adds the provider once; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class StoreSpi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = KEYS.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = KEYS.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Android's store also imports private keys with a certificate chain, but this one
            // refuses every key that is not a SecretKey.
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("only secret keys are kept by this stand-in");
            }
            KEYS.put(alias, new Entry(key));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore cannot be written to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("AndroidKeyStore is loaded with null");
            }
        }
    }

    public static final class AesGeneratorSpi extends KeyGeneratorSpi {
        private SecureRandom random = new SecureRandom();
        private int keySizeBits = 256;
        private String alias;

        /**
         * Android's generator refuses this call because it needs a spec, but here the random is
         * just kept.
         */
        @Override
        protected void engineInit(SecureRandom random) {
            if (random != null) {
                this.random = random;
            }
        }

        /**
         * Takes android.security.keystore.KeyGenParameterSpec, read through its getters (the
         * class lives in android-all, loaded by the Android sandbox, not by this provider's
         * loader).
         */
        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
            }
            try {
                Method aliasGetter = params.getClass().getMethod("getKeystoreAlias");
                Method sizeGetter = params.getClass().getMethod("getKeySize");
                String specAlias = (String) aliasGetter.invoke(params);
                int size = (Integer) sizeGetter.invoke(params);
                if (specAlias == null || specAlias.isEmpty()) {
                    throw new InvalidAlgorithmParameterException("the spec has no alias");
                }
                if (size != -1 && size != 128 && size != 192 && size != 256) {
                    throw new InvalidAlgorithmParameterException("AES key size " + size);
                }
                // Only the alias and size are read, whereas Android would also enforce the spec's
                // purposes, modes and paddings when the key is used.
                this.alias = specAlias;
                this.keySizeBits = size == -1 ? 256 : size;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
            engineInit(random);
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("AndroidKeyStore keys are made from a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (this.alias == null) {
                throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            }
            byte[] bytes = new byte[this.keySizeBits / 8];
            this.random.nextBytes(bytes);
            // Android's keys give no readable key material, but this key's bytes come back from
            // getEncoded.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(this.alias, new Entry(key));
            return key;
        }
    }
}
