/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by the registry): start()
 * opens the system's image picker (several images when Setting.count > 1) from a fragment without
 * a view, copies the picked images into the cache directory (one that cannot be read is left out), and hands them to the activity's
 * onActivityResult under the request code as EasyPhotos.RESULT_PHOTOS (RESULT_CANCELED when none).
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private final FragmentActivity mActivity;

    AlbumBuilder(FragmentActivity activity) {
        mActivity = activity;
    }

    public void start(int requestCode) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        fragment.setArguments(args);
        // EasyPhotos starts its own album activity for the request code; the stub instead adds a
        // fragment without a view that runs the system picker and keeps the request code in its
        // arguments.
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, "easyphotos").commitAllowingStateLoss();
    }

    public static class AlbumFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Setting.count > 1);
                startActivityForResult(pick, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            FragmentActivity activity = requireActivity();
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (int i = 0; i < uris.size() && i < Setting.count; i++) {
                try {
                    photos.add(new Photo(copy(activity, uris.get(i), i)));
                } catch (IOException | RuntimeException e) {
                    Log.w("EasyPhotos", "cannot read " + uris.get(i), e);
                }
            }
            try {
                Intent result = new Intent();
                result.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
                // Always false here: the system picker has no original-image option.
                result.putExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                // The picker's result reached this fragment under code 1, so the activity's
                // onActivityResult is called by reflection with the caller's request code, as
                // EasyPhotos' result would arrive.
                onResult.invoke(activity, requireArguments().getInt("requestCode"),
                        photos.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String copy(Context context, Uri uri, int index) throws IOException {
            String type = context.getContentResolver().getType(uri);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(context.getCacheDir(),
                    "album_" + System.currentTimeMillis() + "_" + index + (extension == null ? "" : "." + extension));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        }
    }
}
