package unnamed

/** The device's push token and device information, kept with the backend (DeviceInfoRepository). */
interface TokenStore
