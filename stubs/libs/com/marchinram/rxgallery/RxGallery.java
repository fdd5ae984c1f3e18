package com.marchinram.rxgallery;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

/**
 * Stand-in for the RxGallery library (served only outside the registries reachable here): the one call
 * the app makes. It opens the system's picker for the given types through a headless fragment and hands
 * back the picked Uris; a cancelled pick completes empty.
 */
public final class RxGallery {

    public enum MimeType {
        IMAGE("image/*"), VIDEO("video/*"), AUDIO("audio/*");

        private final String type;

        MimeType(String type) {
            this.type = type;
        }
    }

    private RxGallery() {
    }

    public static Maybe<List<Uri>> gallery(Activity activity, boolean multiSelect, MimeType... mimeTypes) {
        return Maybe.create(emitter -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            String[] types = new String[mimeTypes.length];
            for (int i = 0; i < mimeTypes.length; i++) {
                types[i] = mimeTypes[i].type;
            }
            intent.setType(types.length == 1 ? types[0] : "*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
            PickerFragment fragment = new PickerFragment();
            fragment.emitter = emitter;
            fragment.intent = intent;
            activity.getFragmentManager().beginTransaction().add(fragment, PickerFragment.class.getName()).commitAllowingStateLoss();
        });
    }

    /**
     * Starts the picker once it is attached and removes itself when the answer comes.
     */
    public static class PickerFragment extends Fragment {
        private static final int REQUEST_PICK = 7301;
        MaybeEmitter<List<Uri>> emitter;
        Intent intent;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            if (uris.isEmpty()) {
                emitter.onComplete();
            } else {
                emitter.onSuccess(uris);
            }
        }
    }
}
