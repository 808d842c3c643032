@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// Stand-in for material3's ShapeKeyTokens.value (the theme's shape for a token) as ItemFactory.kt calls it with the
// composer: hands on to material3's LocalShapes and Shapes.fromToken.
package unnamed

import androidx.compose.material3.LocalShapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object ShapeTokens {
    @JvmStatic
    fun fromToken(token: ShapeKeyTokens, composer: Composer): Shape = composer.consume(LocalShapes).fromToken(token)
}
