package unnamed

/**
 * The app's fixed settings read from its string resources: its link scheme, the Cloudinary
 * cloud, the Google and LINE sign-in ids, the eKYC page and the ticket key.
 */
class DeepLinkConfig(
    @JvmField val scheme: String,
    @JvmField val cloudinaryCloudName: String,
    @JvmField val googleSignInServerClientId: String,
    @JvmField val lineChannelId: String,
    @JvmField val ekycVerificationUrl: String,
    @JvmField val ticketSecretKey: String,
)
