package im.toss.facepay.register.logging

import im.toss.facepay.log.component.LogComponent

/** The log component of the register API calls, registered with FaceLog at SDK start. */
class RegisterApiLogComponent : LogComponent("register_api")
