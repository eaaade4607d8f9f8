/*
 * Describes one settings menu row: its display name, the action a tap triggers and where it sits
 * in its group, from which a separator flag is fixed at construction.
 */
package com.galralia.calories.ui.settings.model;

public class ItemMenu {

    private String name;
    private final boolean showSeparator;
    private final ActionMenu actionMenu;
    private final PositionMenu positionMenu;

    public ItemMenu(String name, ActionMenu actionMenu) {
        // Passing null as the position gives no separator and a null getPositionMenu.
        this(name, actionMenu, null);
    }

    public ItemMenu(String name, ActionMenu actionMenu, PositionMenu positionMenu) {
        this.name = name;
        // Only FIRST and MIDDLE rows show a separator; LAST, UNIQUE and null do not, so a group of
        // FIRST, MIDDLE, LAST gets separators on its first two rows.
        this.showSeparator = (positionMenu == PositionMenu.FIRST || positionMenu == PositionMenu.MIDDLE);
        this.actionMenu = actionMenu;
        this.positionMenu = positionMenu;
    }

    public boolean isShowSeparator() {
        return showSeparator;
    }

    public PositionMenu getPositionMenu() {
        return positionMenu;
    }

    public ActionMenu getActionMenu() {
        return actionMenu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public enum ActionMenu {
        HEAD_ACCOUNT,
        HEAD_PREFERENCES,
        HEAD_ABOUT,
        SETTINGS_UNIT,
        EDIT_PROFILE,
        SYNC_EXTERNAL_APP,
        HELP_BTF,
        SHARE_APP,
        NOTIFICATION_PANEL,
        SETTING_NOTIFICATIONS,
        LOCATION,
        RANKING,
        TERMS,
        POLICY,
        JOIN_ORGANIZATION,
        APP_VERSION
    }

    public enum PositionMenu {
        FIRST,
        MIDDLE,
        LAST,
        UNIQUE
    }
}
