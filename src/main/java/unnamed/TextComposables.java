/*
 * Static composables and helpers for the main screen, plus a pure storage-cleanup planner. The
 * cleanup pair must be called in order: isCapacityConfirmed has to pass before planCleanup, which
 * unboxes the snapshot's byte counts, sorts the confirmed files by age and picks candidates until
 * the projected free space reaches the target. The composables follow Compose's calling
 * convention: bit 0 of changed forces recomposition, and each parameter owns three bits starting
 * at bit 1. Several composables only forward to MainScreenSectionsKt, ProfileMenuKt or
 * PageHeadersKt. bundleOf is a standalone Bundle builder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The merged holder of the screens' composables: the main screen's bottom-bar item, and the
 * recording card's rolling-cache rules that the cleanup pass (ChatRoomRepository) reads.
 */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * A page title (the profile page's 我的, ActionDispatchLambda case 16; ProfileMenu.kt's pageTitle).
     * Bit 1 of defaults leaves the modifier at its default.
     */
    public static void showTitle(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        // changed & 126 keeps bits 1 to 6, the flags of title and modifier, and drops the force
        // bit 0. For example, 127 is passed on as 126.
        ProfileMenuKt.pageTitle(title, modifier, composer, changed & 126);
    }

    /** The update prompt (DensityUtil's SYSTEM_DIALOG section; MainScreenSections.kt's updateDialog). */
    public static void updateDialog(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.updateDialog(viewModel, composer, changed);
    }

    /** The two consents (its restart is MainContentLambda case 6; here MainScreenSections.kt's consentSection). */
    public static void ConsentSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.consentSection(viewModel, composer, changed);
    }

    /** The upload consent (its restart is MainContentLambda case 12; here MainScreenSections.kt's uploadSection). */
    public static void UploadSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.uploadSection(viewModel, composer, changed);
    }

    /** The privacy consent (its restart is MainContentLambda cases 13 and 14; here MainScreenSections.kt's privacySection). */
    public static void PrivacySection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.privacySection(viewModel, composer, changed);
    }

    /** The upload consent dialog's dismiss button label (MainContentLambda case 5) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> dismissUploadLabel = MainScreenSectionsKt.getDismissUploadLabel();

    /** The upload consent dialog's accept button label (MainContentLambda case 15) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> acceptUploadLabel = MainScreenSectionsKt.getAcceptUploadLabel();

    /** The privacy dialog's accept button label (MainContentLambda case 9) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> acceptPrivacyLabel = MainScreenSectionsKt.getAcceptPrivacyLabel();

    /** The privacy dialog's dismiss button label (MainContentLambda case 10) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> dismissPrivacyLabel = MainScreenSectionsKt.getDismissPrivacyLabel();

    /** The privacy text's first button label (MainContentLambda case 11) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> firstPrivacyButtonLabel = MainScreenSectionsKt.getFirstPrivacyButtonLabel();

    /** The privacy text's second button label (MainContentLambda case 11) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> secondPrivacyButtonLabel = MainScreenSectionsKt.getSecondPrivacyButtonLabel();

    /**
     * Cleanup starts when less than a tenth of the card is free, and frees the card up to a fifth.
     */
    private static final long TRIGGER_PERCENT = 10L;
    /**
     * Kept above TRIGGER_PERCENT so a triggered plan always has room to pick files. If it were at
     * or below the trigger, a card whose free space lies between the two levels would trigger yet
     * get no candidates.
     */
    private static final long TARGET_PERCENT = 20L;

    /** The card answered its capacity query on this connection, with both values. */
    public static boolean isCapacityConfirmed(CardSnapshot snapshot) {
        // totalBytes must also be positive, because planCleanup derives both levels from it and a
        // zero total would put both levels at zero.
        return snapshot.health == StorageHealth.AVAILABLE && snapshot.freeBytes != null && snapshot.totalBytes != null
                && snapshot.totalBytes > 0L;
    }

    /**
     * The cleanup decision for the card: triggered when its free space is below the trigger level;
     * the candidates are the confirmed card files (already uploaded and transcribed), oldest first,
     * until the free space they would leave reaches the target.
     */
    public static StorageCleanupPlan planCleanup(CardSnapshot snapshot, List<RecordingFile> files, Set<String> confirmedNames) {
        // Unboxing throws NullPointerException when either count is null, so callers check
        // isCapacityConfirmed first.
        long free = snapshot.freeBytes;
        long total = snapshot.totalBytes;
        // Integer division truncates. A total of 1000 bytes gives trigger 100 and target 200; a
        // total of 999 gives 99 and 199.
        long trigger = total * TRIGGER_PERCENT / 100L;
        long target = total * TARGET_PERCENT / 100L;
        boolean triggered = free < trigger;
        List<RecordingFile> ordered = new ArrayList<>();
        for (RecordingFile file : files) {
            // Files are matched by displayName alone, so two files sharing a confirmed name are
            // both kept.
            if (confirmedNames.contains(file.displayName)) {
                ordered.add(file);
            }
        }
        // Files without createdAt sort as the epoch, so they come first and are picked first.
        // ArrayList.sort is stable, so files with equal times keep their input order.
        ordered.sort(Comparator.comparing((RecordingFile file) -> file.createdAt != null ? file.createdAt : Instant.EPOCH));
        List<RecordingFile> candidates = new ArrayList<>();
        long projected = free;
        // When not triggered the loop is skipped: candidates stay empty and projected equals free.
        if (triggered) {
            for (RecordingFile file : ordered) {
                // The check comes before the add, so selection stops right after the file that
                // brings projected to the target. For example, with total 1000, free 50 and target
                // 200, files of 80, 100 and 60 bytes give projected 130 and then 230, and the
                // 60-byte file is left out.
                if (projected >= target) {
                    break;
                }
                candidates.add(file);
                // Capped at total so a large file cannot push the projection past the card's size.
                projected = Math.min(total, projected + file.bytes);
            }
        }
        // projected can still be below target when the confirmed files run out before the target
        // is reached.
        return new StorageCleanupPlan(triggered, trigger, target, projected, candidates);
    }

    /**
     * One item of the main screen's bottom bar (MainContentLambda case 4): a clickable column of
     * the page's icon over its label, in the primary colour while its page is selected and in the
     * secondary text colour otherwise. A click runs onClick (the bar's navigateTo for the page).
     */
    public static void NavItem(Modifier modifier, ImageVector icon, String label, boolean selected,
            Function0<Unit> onClick, Composer composer, int changed) {
        // The fixed key identifies this group. It must pair with endReplaceGroup at the bottom,
        // just as startReusableNode pairs with endNode.
        composer.startReplaceGroup(-1016463232);
        long color = selected ? Defaults3.primaryColor : Defaults3.secondaryTextColor;
        // The click handler wraps the caller's modifier before materialize, so the whole column,
        // icon and label together, takes the click.
        Modifier itemModifier = CollectionFactory.clickable(modifier, true, null, onClick, 14);
        MeasurePolicy columnPolicy = PainterLoader.columnPolicy(AppIcons.verticalTop, Alignments2.centerHorizontally,
                composer, 48);
        int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = SubscriptionUtils.materialize(composer, itemModifier);
        composer.startReusableNode();
        // A new node is created only while the composer is inserting, that is, on the item's first
        // composition. Later passes reuse the existing node and the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(SlotKeys.nodeFactory);
        } else {
            composer.useNode();
        }
        // The measure policy, locals, key hash and modifier are applied after the node exists and
        // before its children, the icon and label, are emitted.
        ResultUtils.set(SlotKeys.setMeasurePolicy, composer, columnPolicy);
        ResultUtils.set(SlotKeys.setCompositionLocals, composer, compositionLocals);
        StringHelper.setHashIfChanged(compoundHash, composer, SlotKeys.setCompositeKeyHash, composer,
                SlotKeys.applyCompositeKeyHash);
        ResultUtils.set(SlotKeys.setModifier, composer, materialized);
        // The label says what the item is, so the icon has no description of its own.
        IconView.icon(icon, null, androidx.compose.foundation.layout.b.h(BaseModifier.INSTANCE, 24.0f), color, composer,
                48, 0);
        // (changed >> 6) & 14 moves the label's flags from bits 7 to 9 into bits 1 to 3, the slot
        // of the callee's first parameter. For example, 384 becomes 6.
        TextLabel.text(label, null, color, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, (changed >> 6) & 14, 0, 262122);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The main screen's bottom bar, the Scaffold's bottomBar under the status banner
     * (MainContentLambda case 17): a white surface with a shadow holding the bar itself,
     * MainContentLambda case 4 (the four page items and the record button). Restarts through
     * MainContentLambda case 8 when what the bar reads changes.
     */
    public static void MainSection(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1577307297);
        int dirty = changed;
        // When the caller gives no flags for viewModel (bits 1 and 2 clear), the composer compares
        // the instance itself: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // The body may skip only when dirty & 3 equals 2, meaning viewModel is unchanged and not
        // forced. For example, changed 0 with the same view model gives dirty 2.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            IconRenderer.surface(androidx.compose.foundation.layout.b.a, null, Defaults3.contentColor, 0L, 0.0f, 8.0f,
                    null, StreamUtils.composableLambda(1905125919, new MainContentLambda(viewModel, 4), composer),
                    composer, 12779526, 90);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing here needs restarting. Otherwise the restart
        // lambda receives the caller's changed, not dirty.
        if (updateScope != null) {
            updateScope.updateScope(new MainContentLambda(viewModel, changed, 8));
        }
    }

    /**
     * The privacy consent dialog (DensityUtil's SYSTEM_DIALOG section while the view model's
     * consentRequired is set): material3's AlertDialog whose confirm button, dismiss button and
     * text are MainContentLambda's cases 9 (acceptPrivacyConsent), 10 (dismissPrivacyConsentDialog)
     * and 11 (the notice with its two document links); a dismissal outside the dialog is the
     * dismiss button's action. It has no title (the first commit gives none).
     */
    public static void consentDialog(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1224470271);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismiss = composer.rememberedValue();
            // The dismiss action is rebuilt only when the view model instance changes or nothing
            // was remembered yet. Recompositions therefore reuse one action and never call an
            // earlier view model.
            if (viewModelChanged || dismiss == Composer.Companion.getEmpty()) {
                dismiss = new CoroutineAction(0, viewModel, RecordingViewModel.class, "dismissPrivacyConsentDialog",
                        "dismissPrivacyConsentDialog()V", 0, 0, 14);
                composer.updateRememberedValue(dismiss);
            }
            // Each composableLambda key identifies its slot and must stay distinct and fixed;
            // changing one drops what that lambda remembered.
            Effects.alertDialog((Function0) dismiss,
                    StreamUtils.composableLambda(-1571370337, new MainContentLambda(viewModel, 9), composer), null,
                    StreamUtils.composableLambda(-1096322018, new MainContentLambda(viewModel, 10), composer), null,
                    StreamUtils.composableLambda(1409478046, new MainContentLambda(viewModel, 11), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup's result is not used, so this dialog registers no restart lambda of its
        // own and is recomposed only through its caller.
        composer.endRestartGroup();
    }

    /**
     * The upload consent dialog (DensityUtil's SYSTEM_DIALOG section while the view model's
     * needsPermissionFlag is set, as when the cloud hotwords are opened without it): material3's
     * AlertDialog whose confirm and dismiss buttons are MainContentLambda's cases 15
     * (acceptUploadConsent) and 5 (dismissUploadConsentDialog); a dismissal outside the dialog is
     * the dismiss button's action. Its text is the upload's state (MainScreenSections.kt's
     * uploadSection, chosen: the first commit gives no text for it).
     */
    public static void permissionDialog(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-207283962);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismiss = composer.rememberedValue();
            if (viewModelChanged || dismiss == Composer.Companion.getEmpty()) {
                dismiss = new CoroutineAction(0, viewModel, RecordingViewModel.class, "dismissUploadConsentDialog",
                        "dismissUploadConsentDialog()V", 0, 0, 17);
                composer.updateRememberedValue(dismiss);
            }
            Effects.alertDialog((Function0) dismiss,
                    StreamUtils.composableLambda(-447385905, new MainContentLambda(viewModel, 15), composer), null,
                    StreamUtils.composableLambda(1652367536, new MainContentLambda(viewModel, 5), composer), null,
                    StreamUtils.composableLambda(-1861347217, new MainContentLambda(viewModel, 12), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    // SlotRenderer's page headers.

    /**
     * A page header, title and subtitle (PageHeaders.kt's pageHeader; SlotRenderer's cases 2 and 18). Bit 2 of
     * defaults leaves the subtitle at its default, none.
     */
    public static void Header(String title, String subtitle, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            subtitle = null;
        }
        // Masked as in showTitle: bits 1 to 6 carry the flags of title and subtitle.
        PageHeadersKt.pageHeader(title, subtitle, composer, changed & 126);
    }

    // A report bullet's text (ItemRowListContent): material3's Text with the given line height (chosen: the
    // body text beside it passes sp(24) as its line height, the bullets sp(22)), all else at its default.
    public static void Text(String text, Modifier modifier, long lineHeight, Composer composer, int changed, int defaults) {
        // Only the flags of text and modifier are forwarded. lineHeight is passed by position, but
        // its own change bits are dropped, so the callee compares it itself.
        TextViews.text(text, modifier, 0L, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                changed & 0x7e, 0, 0x3F7FC);
    }

    /**
     * AndroidX core-ktx's bundleOf: a Bundle of the pairs' keys and values (StateSaver's restart list
     * starts from none). Values of other types than these are refused, as core-ktx refuses them.
     */
    public static android.os.Bundle bundleOf(kotlin.Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        // A later pair with the same key replaces the earlier one.
        for (kotlin.Pair pair : pairs) {
            // Keys must be Strings; any other key type fails this cast with ClassCastException.
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value still creates the key, stored as a null String.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                // Integers and Longs stay distinct: an Integer is stored as an int and must be
                // read back with getInt.
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else {
                // Any other type, such as a Double or a List, stops the whole build and names the
                // class and the key.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
