/*
 * Makes and checks random tokens: generate fills 32 bytes from the shared SecureRandom and encodes
 * them as unpadded URL-safe Base64, newToken is the same call, and isValid tests text against that
 * output's exact shape.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Pattern;

/**
 * Makes the app token that the cloud binding is made with: 32 random bytes from SecureRandom,
 * written URL-safe Base64 without padding (43 characters), the same alphabet the token store
 * uses for its stored values.
 */
public final class TokenGenerator {
    /** The random source of the tokens. */
    public static final SecureRandom source = new SecureRandom();
    /**
     * 32 bytes are 256 bits, and unpadded Base64 gives ceil(256/6) = 43 characters, so this
     * pattern matches generate's output length exactly.
     */
    private static final Pattern FORMAT = Pattern.compile("[A-Za-z0-9_-]{43}");

    private TokenGenerator() {
    }

    public static String generate() {
        byte[] bytes = new byte[32];
        source.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static String newToken() {
        return generate();
    }

    /** Whether the text has the form generate() gives; anything else is not a token. */
    public static boolean isValid(String token) {
        // A null token returns false before it reaches matcher, which would throw on null.
        return token != null && FORMAT.matcher(token).matches();
    }
}
