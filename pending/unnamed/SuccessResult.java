package unnamed;

public final class SuccessResult extends Result {

    public final OutputData data;

    public SuccessResult(OutputData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        // Exact class match, so subclasses never compare equal.
        return this == object || object != null && SuccessResult.class == object.getClass() && this.data.equals(((SuccessResult) object).data);
    }

    @Override
    public final OutputData getOutputData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        // Mixes the class name hash so the value differs from the data's own hash.
        return this.data.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.data + "}";
    }
}
