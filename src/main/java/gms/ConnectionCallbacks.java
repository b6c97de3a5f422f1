package gms;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void addListener(Bundle bundle);

    void onProgress(int cause);
}
