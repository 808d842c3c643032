package unnamed;

/**
 * Merged helper class; here string concatenation.
 */
public final class JsonPartBuilder {
    private JsonPartBuilder() {
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }
}
