/*
 * A property reference for synthetic Java properties whose value cannot be read: get and j always
 * throw. checkReflectionSupport resolves the reflected form through f() and follows it
 * recursively, failing when l is set or when no reflection implementation returns anything other
 * than this object.
 */
package unnamed;

public final class SyntheticPropertyRef extends pz1 implements ff1, gf1 {
  public SyntheticPropertyRef(Class clazz, String name, String signature, int flags) {
    super(sv.f, clazz, name, signature, flags);
  }

  @Override
  public final ye1 d() {
    // cs2.a is touched before this instance is returned as its own ye1.
    cs2.a.getClass();
    return this;
  }

  @Override
  public final Object get(Object object) {
    throw null;
  }

  public final void checkReflectionSupport() {
    if (l) throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    ye1 reflected = this.f();
    // f() returning this object means no separate reflected form exists.
    if (reflected == this) throw new zf1("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    ((SyntheticPropertyRef)reflected).checkReflectionSupport();
  }

  @Override
  public final Object j(Object object) {
    this.checkReflectionSupport();
    throw null;
  }
}
