/*
 * Listens on the app's local broadcasts once the system connects it, and serves two requests. A
 * whole-screen request collects every visible text node of the active window and gives the list to
 * the full-translation overlay. A point request picks the smallest text node under the point, then
 * chooses the edit, ordinary or simple overlay by whether the node is editable and by the stored
 * read style. Errors and quota notices from any overlay go through showAlert, which can lead on to
 * the model download dialog or the purchase screen. onDestroy unregisters the receiver and removes
 * all four overlays.
 */
package com.mg.translation.service;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.base.BaseApplication;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.mg.translation.R;
import com.mg.translation.floatview.AccessibilityEdittextView;
import com.mg.translation.floatview.AccessibilityFullTranslationView;
import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.AccessibilitySimpleView;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.utils.AppIntentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The accessibility service of read mode. The floating ball tells it, by local broadcast, to
 * translate the whole screen (double tap) or the text under a point (the ball dragged onto it);
 * it reads that text from the active window and shows it in the accessibility overlays, which
 * translate it themselves. Its overlays live on the application's FloatViewManager.
 */
public class TextRecognizeService extends AccessibilityService {

    /** Translate every text on the screen. */
    public static final String DOUBLE_CLICK_ACTION = "com.mg.translation.DOUBLE_CLICK";
    /** Translate the text under the point given in the extras "x" and "y" (screen pixels). */
    public static final String POSITION_RECOGNIZE_ACTION = "com.mg.translation.POSITION_RECOGNIZE";

    /**
     * Set only in onServiceConnected, so it is null if the service is destroyed before connecting,
     * which is why onDestroy checks it.
     */
    private LocalBroadcastManager broadcastManager;

    /**
     * One receiver handles both actions. Missing "x" or "y" extras arrive as -1, and findNodeAt
     * then finds something only if a node's bounds hold that point.
     */
    private final BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DOUBLE_CLICK_ACTION.equals(intent.getAction())) {
                translateScreen();
            } else if (POSITION_RECOGNIZE_ACTION.equals(intent.getAction())) {
                translateAt(intent.getIntExtra("x", -1), intent.getIntExtra("y", -1));
            }
        }
    };

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        IntentFilter filter = new IntentFilter(DOUBLE_CLICK_ACTION);
        filter.addAction(POSITION_RECOGNIZE_ACTION);
        // Registering with the application's LocalBroadcastManager means only broadcasts sent
        // through that same manager, from inside this app's process, reach the receiver.
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        broadcastManager.registerReceiver(clickReceiver, filter);
    }

    /**
     * Text is read when the ball asks for it, so the events themselves are not needed.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(clickReceiver);
        }
        // All four overlays are removed whichever one is showing, so none stays on screen after
        // the service stops.
        FloatViewManager manager = manager();
        manager.removeAccessibilityFullTranslationView(getApplicationContext());
        manager.removeAccessibilitySimpleView(getApplicationContext());
        manager.removeAccessibilityOrdinaryView(getApplicationContext());
        manager.removeAccessibilityEdittextView(getApplicationContext());
    }

    private FloatViewManager manager() {
        return BaseApplication.getInstance().getFloatViewManager();
    }

    /**
     * Every visible node of the active window that holds text, in tree order.
     */
    public List<AccessibilityNodeInfo> findTextNodes(AccessibilityNodeInfo node, List<AccessibilityNodeInfo> out) {
        // An invisible node ends the walk for its whole subtree, so its children are never visited
        // even if they hold text; a null child ends it too.
        if (node == null || !node.isVisibleToUser()) {
            return out;
        }
        // A node whose text is only whitespace, such as "  ", is not collected, but its children
        // are still searched.
        if (!TextUtils.isEmpty(node.getText()) && !TextUtils.isEmpty(node.getText().toString().trim())) {
            out.add(node);
        }
        // Depth-first, parent before children, which gives the tree order the full-screen overlay
        // receives.
        for (int i = 0; i < node.getChildCount(); i++) {
            findTextNodes(node.getChild(i), out);
        }
        return out;
    }

    /**
     * The smallest text node whose screen bounds hold the point, or null.
     */
    public AccessibilityNodeInfo findNodeAt(AccessibilityNodeInfo root, int x, int y) {
        AccessibilityNodeInfo found = null;
        // Starting at Long.MAX_VALUE lets the first node that holds the point win. The strict <
        // keeps the earlier node in tree order when two areas tie.
        long foundArea = Long.MAX_VALUE;
        Rect rect = new Rect();
        for (AccessibilityNodeInfo node : findTextNodes(root, new ArrayList<>())) {
            node.getBoundsInScreen(rect);
            // The area is taken as a long so width times height can't overflow. For example, a
            // 100x50 container holding a 40x20 label under the point gives the label, because 800
            // is less than 5000.
            long area = (long) rect.width() * rect.height();
            if (rect.contains(x, y) && area < foundArea) {
                found = node;
                foundArea = area;
            }
        }
        return found;
    }

    public void translateScreen() {
        // A null root, meaning there is no active window, yields an empty list.
        List<AccessibilityNodeInfo> nodes = findTextNodes(getRootInActiveWindow(), new ArrayList<>());
        // An empty list is passed as null rather than as an empty list.
        manager().showAccessibilityFullTranslationView(getApplicationContext(), nodes.isEmpty() ? null : nodes, new AccessibilityFullTranslationView.Callback() {
            @Override
            public void onQuotaExceeded() {
                // Exceeding the quota is shown as a type 2 alert, the type that offers the model
                // download.
                showAlert(getString(R.string.google_offline_language_model_no_exists_str), 2);
            }

            @Override
            public void onError(String error, int state) {
                showAlert(error, state);
            }

            @Override
            public void onDestroy() {
                manager().removeAccessibilityFullTranslationView(getApplicationContext());
            }
        });
    }

    /**
     * An editable field gets its text replaced by the translation; any other text is shown in the
     * read style the user chose (simple over the text, ordinary as a card near it, speed like
     * simple and read aloud).
     */
    public void translateAt(int x, int y) {
        // Nothing is shown when no text node holds the point.
        AccessibilityNodeInfo node = findNodeAt(getRootInActiveWindow(), x, y);
        if (node == null) {
            return;
        }
        Rect rect = new Rect();
        node.getBoundsInScreen(rect);
        // findTextNodes only collects nodes with non-blank text, so getText is not null here.
        String text = node.getText().toString();
        Context context = getApplicationContext();
        if (node.isEditable()) {
            // The node itself is handed to the overlay so it can write the translation back into
            // the field; the edit overlay is removed on both success and destroy.
            manager().showAccessibilityEdittextView(context, rect.left, rect.top, rect.width(), rect.height(), text, node, new AccessibilityEdittextView.Callback() {
                @Override
                public void onQuotaExceeded() {
                    showAlert(getString(R.string.google_offline_language_model_no_exists_str), 2);
                }

                @Override
                public void onError(String error, int state) {
                    showAlert(error, state);
                }

                @Override
                public void onSuccess() {
                    manager().removeAccessibilityEdittextView(context);
                }

                @Override
                public void onDestroy() {
                    manager().removeAccessibilityEdittextView(context);
                }
            });
            return;
        }
        // The style is read on every request and defaults to simple. Any value other than ordinary
        // takes the simple view, and read-aloud is on only for the speed style.
        int style = KvStore.getInstance(context).getInt(PrefKeys.READ_STYLE_KEY, DefaultValues.STYLE_SIMPLE);
        if (style == DefaultValues.STYLE_ORDINARY) {
            manager().showAccessibilityOrdinaryView(context, rect.left, rect.top, rect.width(), rect.height(), text, new AccessibilityOrdinaryView.ResultListener() {
                @Override
                public void onText(String result) {
                    // The translated text is also shown as a toast.
                    manager().showToast(context, result);
                }

                @Override
                public void onFallback() {
                    showAlert(getString(R.string.google_offline_language_model_no_exists_str), 2);
                }

                @Override
                public void onError(String msg, int errorCode) {
                    showAlert(msg, errorCode);
                }

                @Override
                public void onDestroy() {
                    manager().removeAccessibilityOrdinaryView(context);
                }
            });
        } else {
            manager().showAccessibilitySimpleView(context, rect.left, rect.top, rect.width(), rect.height(), text, style == DefaultValues.STYLE_SPEED, new AccessibilitySimpleView.ResultListener() {
                @Override
                public void onText(String result) {
                    manager().showToast(context, result);
                }

                @Override
                public void onFallback() {
                    showAlert(getString(R.string.google_offline_language_model_no_exists_str), 2);
                }

                @Override
                public void onError(String msg, int errorCode) {
                    showAlert(msg, errorCode);
                }

                @Override
                public void onDestroy() {
                    manager().removeAccessibilitySimpleView(context);
                }
            });
        }
    }

    /**
     * The alert of the given type (2 offers the model download, 11 the subscription); every other
     * answer just closes it.
     */
    public void showAlert(String msg, int type) {
        // The service has no activity, so every dialog is attached through the application
        // context.
        Context context = getApplicationContext();
        manager().showAlertDialog(context, msg, type, new AlertDialogView.ActionListener() {
            @Override
            public void onConfirm() {
                manager().removeAlertDialogView(context);
            }

            @Override
            public void onDownload() {
                manager().removeAlertDialogView(context);
                // The saved language pair is passed to the download dialog; either key may be
                // unset and arrive as null.
                String from = KvStore.getInstance(context).getString("source_country_language", null);
                String to = KvStore.getInstance(context).getString("translate_country_language", null);
                manager().showDownloadDialog(context, from, to, new DownloadDialogView.DownloadCallback() {
                    @Override
                    public void onResult(String text) {
                        // A finished download closes the dialog and shows its result text as a
                        // toast.
                        manager().removeDownloadDialogView(context);
                        manager().showToast(context, text);
                    }

                    @Override
                    public void onDestroy() {
                        manager().removeDownloadDialogView(context);
                    }
                });
            }

            @Override
            public void onPermission() {
                // Asking for a permission here does nothing more than close the alert.
                manager().removeAlertDialogView(context);
            }

            @Override
            public void onDismiss() {
                manager().removeAlertDialogView(context);
            }

            @Override
            public void onSubscribe() {
                manager().removeAlertDialogView(context);
                try {
                    // The action name comes from AppIntentFactory. A service needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity, and setPackage keeps the intent
                    // inside this app.
                    Intent intent = new Intent(AppIntentFactory.getBuyActivityName(context));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                manager().removeAlertDialogView(context);
            }

            @Override
            public void retry() {
                manager().removeAlertDialogView(context);
            }
        });
    }
}
