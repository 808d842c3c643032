/*
 * Opens the system share chooser for a local file. The file is exposed through a FileProvider
 * whose authority is the app package name plus ".files", and the resulting URI is attached as the
 * SEND intent's stream with the given MIME type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileSharer {
    public final Context context;

    public FileSharer(Context context) {
        context.getClass();
        this.context = context;
    }

    public final void shareFile(File file, String str, String str2) {
        file.getClass();
        str.getClass();
        Context context = this.context;
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent type = new Intent("android.intent.action.SEND").setType(str);
        type.getClass();
        Intent intentPutExtra = type.putExtra("android.intent.extra.STREAM", uri);
        intentPutExtra.getClass();
        // grant read permission on the shared uri
        Intent intentAddFlags = intentPutExtra.addFlags(1);
        intentAddFlags.getClass();
        // str2 becomes the title of the chooser; the chooser intent, not the SEND intent, is
        // started.
        Intent intentCreateChooser = Intent.createChooser(intentAddFlags, str2);
        intentCreateChooser.getClass();
        context.startActivity(intentCreateChooser);
    }
}
