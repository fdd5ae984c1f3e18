/*
 * Builds multipart form-data parts for file uploads, taking each part's content type from the file
 * name's extension.
 */
package com.talnelio.customer.webservices.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultiPartUtils {

    /**
     * @return a form-data part holding the file, with its name and the content type of its extension
     */
    public static MultipartBody.Part prepareFilePart(String partName, File file) {
        // The type comes from the extension: "upload.png" yields "image/png". A name with no known
        // extension yields null, and the part is then sent as application/octet-stream.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    public static MultipartBody.Part prepareFilePart(Context context, String partName, String filePath) {
        // Wraps the path in a File and delegates to the two-argument overload.
        return prepareFilePart(partName, new File(filePath));
    }
}
