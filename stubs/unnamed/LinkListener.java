// Stand-in for Compose's LinkInteractionListener under the copies' name: hands on to the real interface.
package unnamed;

import androidx.compose.ui.text.LinkInteractionListener;

public interface LinkListener extends LinkInteractionListener {
}
