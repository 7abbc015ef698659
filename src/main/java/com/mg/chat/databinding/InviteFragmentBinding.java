/*
 * Exposes the views of the fragment_invite layout as final fields and creates them either by
 * inflating that layout or by binding a view already inflated from it. The two-argument and
 * three-argument inflate overloads delegate to the deprecated overloads, adding DataBindingUtil's
 * default component. Those in turn call ViewDataBinding.inflateInternal with
 * R.layout.fragment_invite. The bind overloads follow the same path through ViewDataBinding.bind.
 * The class is abstract, so what comes back is the concrete subclass registered for the layout,
 * cast to this type.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

/**
 * Subclasses supply the located views through the protected constructor, and this class only
 * assigns them.
 */
public abstract class InviteFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final LinearLayout countView;
    @NonNull
    public final TextView inputInviteTextView;
    @NonNull
    public final TextView invateTopsTextView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView userinfoInviteTextView;
    @NonNull
    public final TextView userinfoKaivipTextView;
    @NonNull
    public final Button userinfoLoginoutButton;

    /**
     * Each parameter is stored in the field of the same name after ViewDataBinding has recorded
     * the component, root and local field count. The field count must match the observables the
     * subclass watches.
     */
    protected InviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView countTextView
        , LinearLayout countView
        , TextView inputInviteTextView
        , TextView invateTopsTextView
        , RelativeLayout titleLayout
        , TextView userinfoInviteTextView
        , TextView userinfoKaivipTextView
        , Button userinfoLoginoutButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.countTextView = countTextView;
        this.countView = countView;
        this.inputInviteTextView = inputInviteTextView;
        this.invateTopsTextView = invateTopsTextView;
        this.titleLayout = titleLayout;
        this.userinfoInviteTextView = userinfoInviteTextView;
        this.userinfoKaivipTextView = userinfoKaivipTextView;
        this.userinfoLoginoutButton = userinfoLoginoutButton;
    }

    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload so that the layout id appears only once per inflate
        // path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view's layout_ attributes are not applied until a caller
        // attaches the view.
        return (InviteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
    }
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must stay equal to the one in bind, or inflated and bound instances
        // would come from different layouts.
        return (InviteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
    }
    public static InviteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InviteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that already exists; the cast relies on that view coming from
        // fragment_invite.
        return (InviteFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_invite);
    }
}
