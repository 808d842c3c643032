// Stand-in for material3's SheetValue (the bottom sheet's anchors, in the real declaration order) under the shrunk
// name DispatchLambda2 case 16 reads it by. Plain: no job runs that case.
package unnamed;

public enum k53 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
