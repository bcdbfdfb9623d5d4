package app.actionmode;

import app.menu.MenuModel;

// An action mode and its menu
public class ActionModeSession {
    /**
     * Created with the session and final, so every callback sees the same menu.
     */
    public final MenuModel menu = new MenuModel();
}
