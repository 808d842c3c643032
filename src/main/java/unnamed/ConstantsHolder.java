package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Lets implementers reach the shared default constants through the interface.
 * (ComposeUiNode's companion, which the inlined layouts null-check before they read its node factory.)
 */
public interface ConstantsHolder {
    ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;

    /** The same companion, under the names the inlined layouts read it by. */
    ComposeUiNode.Companion DEFAULT_VALUE = DEFAULT;

    ComposeUiNode.Companion COMPANION = DEFAULT;
}
