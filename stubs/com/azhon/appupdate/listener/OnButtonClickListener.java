// Stands in for azhon AppUpdate (com.azhon.appupdate), which no registry here serves: which update-dialog
// button was pressed.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPGRADE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
