// Stand-in for the com.viterbi common library's base activity (not served; written from its callers).
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;

public abstract class BaseActivity<B, P extends IBasePresenter> extends FragmentActivity {
    protected B binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Sets the layout, makes its binding, then runs initView() and bindEvent(). */
    @SuppressWarnings("unchecked")
    public void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = (B) bind(this, layoutId, root);
        initView();
        bindEvent();
    }

    /**
     * Finds the binding class from the layout's name (activity_main -> ActivityMainBinding) in the
     * "databinding" package nearest the owner's package, and calls its static bind(View).
     */
    static Object bind(Object owner, int layoutId, View root) {
        StringBuilder name = new StringBuilder();
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        String pkg = owner.getClass().getName();
        while (pkg.lastIndexOf('.') > 0) {
            pkg = pkg.substring(0, pkg.lastIndexOf('.'));
            try {
                Class<?> c = Class.forName(pkg + ".databinding." + name, true, owner.getClass().getClassLoader());
                return c.getMethod("bind", View.class).invoke(null, root);
            } catch (ClassNotFoundException e) {
                // not in this package: try the parent one
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalStateException("No binding class " + name + " for " + owner.getClass().getName());
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /** No caller shows a loading dialog, so there is none to hide. */
    public void hideLoadingDialog() {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
