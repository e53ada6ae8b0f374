package im.toss.facepay.register.logging

import im.toss.facepay.log.component.LogComponent

/** The log component of the register screen's flow, registered with FaceLog at SDK start. */
class RegisterFlowLogComponent : LogComponent("register_flow")
