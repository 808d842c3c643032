// Stand-in for ui's Android ClipEntry (a clipboard entry holding Android's ClipData), which the desktop build has
// only in its AWT form.
package unnamed

import android.content.ClipData

class ClipEntryWrapper(@JvmField val clipData: ClipData)
