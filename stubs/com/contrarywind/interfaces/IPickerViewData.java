// Stands in for Android-PickerView (com.contrarywind), which no registry here serves: an item that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
