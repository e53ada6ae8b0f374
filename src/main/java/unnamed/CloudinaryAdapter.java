/*
 * Passes its Cloudinary client to CloudinaryBase and adds nothing else.
 */
package unnamed;

import com.cloudinary.Cloudinary;

public final class CloudinaryAdapter extends CloudinaryBase {
    public CloudinaryAdapter(Cloudinary cloudinary) {
        super(cloudinary);
    }
}
