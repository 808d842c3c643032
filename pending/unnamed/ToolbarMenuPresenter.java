/*
 * Lets a Toolbar show one menu item's action view in place of its usual children.
 * expandItemActionView attaches toolbar.m and the item's action view, parks the other children in
 * toolbar.J and marks the item expanded. collapseItemActionView removes both views and puts the
 * parked children back. The presenter remembers the current menu and the expanded item, so
 * switching menus, or losing the item from the menu, collapses it first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuItemPresenter {
    public MenuModel menu;
    /**
     * Non-null only between an expand and the matching collapse; initForMenu and onItemsChanged
     * use it to collapse a stale item.
     */
    public MenuEntry expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.n;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) ((CollapsibleView) view)).actionView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.n);
        toolbar.removeView(toolbar.m);
        toolbar.n = null;
        // Restore the children hidden while the action view was expanded
        ArrayList arrayList = toolbar.J;
        // J holds the removed children in reverse child order, so adding from its end restores the
        // original order: children A, B, C go in as C, B, A and come back as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        // Emptied so a later expand starts fresh and no child is added twice.
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.notifyItemsChanged(false);
        toolbar.v();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.m.getParent();
        // Reparents only when needed, because Android refuses to add a view that still has another
        // parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.m);
            }
            toolbar.addView(toolbar.m);
        }
        View actionView = item.getActionView();
        toolbar.n = actionView;
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.n);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            // Keeps only the vertical-gravity bits of toolbar.s and aligns the view to the start;
            // viewType 2 is what the hiding loop below keeps.
            layoutParams.gravity = (toolbar.s & 112) | 8388611;
            layoutParams.viewType = 2;
            toolbar.n.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.n);
        }
        // Hide every other child except the menu view
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.f) {
                toolbar.removeViewAt(childCount);
                toolbar.J.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.notifyItemsChanged(false);
        View view = toolbar.n;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) ((CollapsibleView) view)).actionView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final boolean flagHasExpandedItems() {
        return false;
    }

    @Override
    public final boolean flagSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menuModel) {
        MenuModel currentMenu = this.menu;
        if (currentMenu != null) {
            MenuEntry item = this.expandedItem;
            if (item != null) {
                currentMenu.collapseItemActionView(item);
            }
        }
        this.menu = menuModel;
    }

    @Override
    public final void onItemsChanged() {
        // The item stays expanded only if the menu still holds that same object; a missing menu or
        // a removed item collapses it.
        if (this.expandedItem != null) {
            MenuModel menuModel = this.menu;
            if (menuModel != null) {
                int size = menuModel.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }

    @Override
    public final void updateMenuView(MenuModel menuModel, boolean z) {
    }
}
