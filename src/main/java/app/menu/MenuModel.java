package app.menu;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

// The items of an action mode's menu
public class MenuModel {
    /**
     * The list is never replaced, only changed in place; a new model starts empty.
     */
    public final List<MenuItem> items = new ArrayList<>();
}
