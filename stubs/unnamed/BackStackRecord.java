// Stand-in for AndroidX fragment's BackStackRecord (a FragmentTransaction; androidx.fragment is not served here), as
// BackStackState (the BackStackRecordState copy) reads it: its ops and the transaction's fields. Nothing here uses
// fragments or makes a record: plain fields.
package unnamed;

import java.util.ArrayList;

public final class BackStackRecord {
    public final ArrayList ops = new ArrayList();
    public boolean addToBackStack;
    public int id = -1;
    public String name;
    public int transition;
    public int transitionStyle;
    public CharSequence breadCrumbTitle;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public boolean reorderingAllowed;
}
