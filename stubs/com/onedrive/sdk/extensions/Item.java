// Stand-in for the OneDrive SDK's item (com.onedrive.sdk.extensions.Item): the uploaded file's name.
package com.onedrive.sdk.extensions;

public class Item {
    public String name;
}
