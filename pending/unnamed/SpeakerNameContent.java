package unnamed;

/**
 * Composable body with two variants chosen by mode: 0 shows the speaker name label, and any other
 * mode shows the bare index in a box.
 */
public final class SpeakerNameContent implements xz0 {
   public final int mode;
   public final int speakerIndex;

   public SpeakerNameContent(int speakerIndex, int mode) {
      this.mode = mode;
      this.speakerIndex = speakerIndex;
   }

   @Override
   public final Object h(Object composerObject, Object changedObject) {
      switch (this.mode) {
         case 0: {
            t01 composer = (t01)composerObject;
            int changed = (Integer)changedObject;
            // Runs the content only when the composer reports this group needs recomposition;
            // otherwise the previous output is skipped.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // The label numbers speakers from 1, so index 0 is shown as speaker 1.
               ri3.b(rl1.h("发言人 ", this.speakerIndex + 1, " 名称"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.R();
            }

            return uo3.a;
         }
         default: {
            t01 composer = (t01)composerObject;
            int changed = (Integer)changedObject;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               au1 boxPolicy = ot.d(mf3.m, false);
               int compositeKeyHash = Long.hashCode(composer.T);
               xd2 localMap = composer.l();
               cx1 materializedModifier = zn1.F(composer, zw1.a);
               bb0.c_2.getClass();
               xb0 nodeFactory = ab0.b;
               // The node is created on first insertion and reused on recomposition; the setters
               // below must then run in this order.
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               fc1.H(ab0.f, composer, boxPolicy);
               fc1.H(ab0.e, composer, localMap);
               Integer keyHash = compositeKeyHash;
               fc1.H(ab0.g, composer, keyHash);
               fc1.A(composer, ab0.h);
               fc1.H(ab0.d, composer, materializedModifier);
               // This variant shows the raw zero-based index, unlike mode 0.
               String label = String.valueOf(this.speakerIndex);
               lx0 fontWeight = lx0.k;
               ri3.b(label, null, 0L, pd1.F(11), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
               composer.p(true);
            } else {
               composer.R();
            }

            return uo3.a;
         }
      }
   }
}
