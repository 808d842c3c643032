// Stand-in for the click action of a text-processing item in Compose's text context menu (renamed library lambda):
// starts the activity with ACTION_PROCESS_TEXT and the selected text.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTargetLabel implements Function0<Unit> {
    private final Context context;
    private final ResolveInfo target;
    private final boolean editable;
    private final CharSequence text;
    private final long selection;

    public ShareTargetLabel(Context context, ResolveInfo target, boolean editable, CharSequence text, long selection) {
        this.context = context;
        this.target = target;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Unit invoke() {
        int start = (int) (selection >> 32);
        int end = (int) selection;
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .setClassName(target.activityInfo.packageName, target.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(Math.min(start, end), Math.max(start, end)))
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
