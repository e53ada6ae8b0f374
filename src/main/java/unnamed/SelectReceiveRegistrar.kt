/*
 * Registers a select clause for receiving from a buffered channel and is exposed as a singleton
 * three-argument function reference. Each attempt claims a receiver index with an atomic
 * increment, maps it to a segment and a cell, and asks the channel to update that cell for the
 * select instance. The loop retries when no segment is found or the cell fails. Otherwise it
 * stores the closed marker or the cell result in the select, or, on suspension, records the
 * segment and cell where the select waits.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectReceiveRegistrar(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), RegistrationFunction {

    override fun invoke(channelArg: Any?, selectArg: Any?, param: Any?): Any? {
        val channel = channelArg as BufferedChannelImpl
        val select = selectArg as SelectImpl?
        var segment = BufferedChannelImpl.receiveSegmentUpdater.get(channel) as Segment
        while (true) {
            if (channel.isClosedForReceive()) {
                select!!.internalResult = ChannelSymbols.CHANNEL_CLOSED
            } else {
                val receiverIndex = BufferedChannelImpl.receiversUpdater.getAndIncrement(channel)
                val segmentSize = ChannelSymbols.SEGMENT_SIZE.toLong()
                // For example, with a segment size of 32, receiver index 70 falls in segment 2,
                // cell 6.
                val segmentId = receiverIndex / segmentSize
                val cellIndex = (receiverIndex % segmentSize).toInt()
                val targetSegment: Segment
                if (segment.id != segmentId) {
                    // When no segment is found, the loop retries and claims a new index.
                    targetSegment = channel.findSegmentReceive(segmentId, segment) ?: continue
                } else {
                    targetSegment = segment
                }
                val cellResult = channel.updateCellReceive(targetSegment, cellIndex, receiverIndex, select)
                if (cellResult === ChannelSymbols.SUSPEND) {
                    if (select != null) {
                        select.segment = targetSegment
                        select.indexInSegment = cellIndex
                    }
                } else {
                    if (cellResult === ChannelSymbols.FAILED) {
                        if (receiverIndex < channel.sendersCount()) {
                            targetSegment.cleanPrev()
                        }
                        // The retry starts its segment search from the segment that just failed.
                        segment = targetSegment
                        continue
                    }
                    if (cellResult === ChannelSymbols.SUSPEND_NO_WAITER) {
                        ThrowHelper.illegalState("unexpected")
                        return null
                    }
                    targetSegment.cleanPrev()
                    select!!.internalResult = cellResult
                }
            }
            return Unit
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SelectReceiveRegistrar(
            3,
            BufferedChannelImpl::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
