package com.norvavel.translate;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList results);
}
