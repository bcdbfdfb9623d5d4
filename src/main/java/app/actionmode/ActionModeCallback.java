/*
 * Lifecycle callbacks for an action mode session: create and prepare get its menu model, item
 * clicks get the tapped item, and destroy ends the session.
 */
package app.actionmode;

import android.view.MenuItem;

import app.menu.MenuModel;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeSession mode, MenuModel menu);

    boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu);

    boolean onActionItemClicked(ActionModeSession mode, MenuItem item);

    void onDestroyActionMode(ActionModeSession mode);
}
