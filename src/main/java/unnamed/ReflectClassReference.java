/*
 * Class reference that answers naming and instance checks for a Java Class without full Kotlin
 * reflection. Names map Java names to Kotlin ones through AppIcons, with special handling for
 * anonymous, local and array classes. isInstance2 checks function interfaces by arity using the
 * static table and boxes primitive classes before testing. Equality and hashing both use
 * MoreIcons.javaObjectType of each reference.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public final class ReflectClassReference implements KClassLike {
   // Maps each function interface to its arity.
   public static final Map primitiveWrappers;
   public final Class jClass;

   static {
      // List position defines the arity stored for each class. Function0 maps to 0 and Function22
      // to 22. Consumer2 maps to 1, ComposeLambda2 to 3, CardStatusMarker to 14 and
      // SerializableTag to 15, so reordering this list changes the arities.
      Iterable functionClasses = ActiveScreenResolver.listOf(new Class[]{Function0.class, Consumer2.class, Function2.class, ComposeLambda2.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, CardStatusMarker.class, SerializableTag.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
      ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(functionClasses));
      int index = 0;

      for (Object item : functionClasses) {
         int nextIndex = index + 1;
         // A negative index can only follow int wrap-around. The branch ends with throw null in
         // any case, so the loop never stores a negative arity.
         if (index < 0) {
            ActiveScreenResolver.throwIndexOverflow();
            throw null;
         }

         Class functionClass = (Class)item;
         Integer arity = index;
         entries.add(new Pair(functionClass, arity));
         index = nextIndex;
      }

      primitiveWrappers = MapUtils.toMap(entries);
   }

   public ReflectClassReference(Class jClass) {
      // A null class is rejected with NullPointerException at construction.
      jClass.getClass();
      this.jClass = jClass;
   }

   @Override
   public final Class getJavaClass() {
      return this.jClass;
   }

   public final String getKotlinName() {
      Class jClass = this.jClass;
      jClass.getClass();
      boolean anonymous = jClass.isAnonymousClass();
      String arrayName = null;
      // Anonymous and local classes get no qualified name, so null is returned.
      if (anonymous || jClass.isLocalClass()) {
         return null;
      }

      // Arrays of primitives get the AppIcons name of the element type plus "Array". Any other
      // array, or a primitive name that AppIcons cannot map, reports kotlin.Array.
      if (jClass.isArray()) {
         Class componentType = jClass.getComponentType();
         if (componentType.isPrimitive()) {
            String componentName = AppIcons.kotlinQualifiedName(componentType.getName());
            if (componentName != null) {
               arrayName = componentName.concat("Array");
            }
         }

         if (arrayName == null) {
            return "kotlin.Array";
         }

         return arrayName;
      }

      // Other classes use the AppIcons mapping when it knows the Java name. Otherwise they fall
      // back to the canonical name, which can itself be null.
      String name = AppIcons.kotlinQualifiedName(jClass.getName());
      if (name == null) {
         return jClass.getCanonicalName();
      }

      return name;
   }

   public final String getSimpleName() {
      Class jClass = this.jClass;
      jClass.getClass();
      boolean anonymous = jClass.isAnonymousClass();
      String arrayName = null;
      if (anonymous) {
         return null;
      }

      // For a local class, the enclosing method's or constructor's name plus "$" is passed to
      // FeatureFlags.substringAfter together with the simple name.
      if (jClass.isLocalClass()) {
         String simpleName = jClass.getSimpleName();
         Method enclosingMethod = jClass.getEnclosingMethod();
         if (enclosingMethod != null) {
            return FeatureFlags.substringAfter(simpleName, enclosingMethod.getName() + "$");
         }

         Constructor enclosingConstructor = jClass.getEnclosingConstructor();
         if (enclosingConstructor != null) {
            return FeatureFlags.substringAfter(simpleName, enclosingConstructor.getName() + "$");
         }

         // If FeatureFlags.indexOf returns -1, the simple name is returned whole. Otherwise the
         // text after that position is returned; for example, a '$' at index 5 in Outer$Inner
         // leaves Inner.
         int separator = FeatureFlags.indexOf(simpleName, '$', 0, 6);
         if (separator == -1) {
            return simpleName;
         }

         return simpleName.substring(separator + 1, simpleName.length());
      }

      if (jClass.isArray()) {
         Class componentType = jClass.getComponentType();
         if (componentType.isPrimitive()) {
            String componentName = AppIcons.kotlinSimpleName(componentType.getName());
            if (componentName != null) {
               arrayName = componentName.concat("Array");
            }
         }

         if (arrayName == null) {
            return "Array";
         }

         return arrayName;
      }

      String name = AppIcons.kotlinSimpleName(jClass.getName());
      if (name == null) {
         return jClass.getSimpleName();
      }

      return name;
   }

   /**
    * Function interfaces are matched by arity through AppIcons.isFunctionOfArity. A primitive
    * class is replaced through PrimitiveMapper and MoreIcons.javaObjectType before
    * Class.isInstance, because a primitive Class rejects every value.
    */
   public final boolean isInstance2(Object value) {
      Class jClass = this.jClass;
      jClass.getClass();
      Map arities = primitiveWrappers;
      arities.getClass();
      Integer arity = (Integer)arities.get(jClass);
      if (arity != null) {
         return AppIcons.isFunctionOfArity(arity.intValue(), value);
      }

      return (jClass.isPrimitive() ? MoreIcons.javaObjectType(PrimitiveMapper.kotlinClass(jClass)) : jClass).isInstance(value);
   }

   @Override
   public final boolean equals(Object o) {
      // Equality holds when MoreIcons.javaObjectType gives equal results for both references.
      // hashCode uses the same value, which keeps the two consistent.
      return o instanceof ReflectClassReference && MoreIcons.javaObjectType(this).equals(MoreIcons.javaObjectType((ReflectClassReference)o));
   }

   @Override
   public final int hashCode() {
      return MoreIcons.javaObjectType(this).hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.jClass.toString());
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}
