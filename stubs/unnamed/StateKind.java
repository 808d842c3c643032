// Stand-in, unidentified: the enum that StateKindSwitchMap maps by ordinal (only ordinal 4, to case 1); no file names
// its constants, so they are named by ordinal here, five of them as the map's index 4 needs.
package unnamed;

public enum StateKind {
    KIND_0,
    KIND_1,
    KIND_2,
    KIND_3,
    KIND_4
}
