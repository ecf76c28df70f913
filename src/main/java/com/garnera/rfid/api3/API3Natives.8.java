package com.garnera.rfid.api3;

public class API3Natives {

    /**
     * Copies the extra triggers of the managed trigger settings into the native trigger structure.
     *
     * @param iTriggers managed trigger settings
     * @param triginf native trigger structure to fill
     */
    private static void ConvertExtraTriggersIntoStruct(TriggerInfo iTriggers, TRIGGER_INFO triginf) throws InvalidUsageException {

        // Replaces any extra-trigger structure already on triginf, so no slot from an earlier
        // conversion survives.
        triginf.extraTriggers = new EXTRA_TRIGGER_INFO();

        // Exactly seven extra-trigger slots are filled. The managed side numbers them from one, so
        // slot i takes trigger i + 1 (slot 0 takes trigger 1, slot 6 takes trigger 7). Each of
        // those seven must be non-null, and so must the sub-object for its chosen type, or this
        // throws NullPointerException.
        for (int i = 0; i < 7; i++) {
            triginf.extraTriggers.startTrigger[i] = new START_TRIGGER();
            triginf.extraTriggers.stopTrigger[i] = new STOP_TRIGGER();

            // The type is copied before the branches. Only the member of the value union that
            // matches the type is allocated; the other members stay null.
            triginf.extraTriggers.startTrigger[i].type = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.getTriggerType();
            triginf.extraTriggers.startTrigger[i].value = new START_TRIGGER_VALUE();
            if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_GPI) {
                triginf.extraTriggers.startTrigger[i].value.gpi = new GPI_TRIGGER();

                triginf.extraTriggers.startTrigger[i].value.gpi.eventInfo = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.GPI.isGPIEvent();
                // The port number is narrowed to 16 bits. A port above 32767 wraps negative, for
                // example 40000 becomes -25536.
                triginf.extraTriggers.startTrigger[i].value.gpi.portNumber = (short) iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.GPI.getPortNumber();
                triginf.extraTriggers.startTrigger[i].value.gpi.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.GPI.getTimeout();
            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_PERIODIC) {
                triginf.extraTriggers.startTrigger[i].value.periodic = new PERIODIC_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.periodic.periodMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Periodic.getPeriod();

                if (iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Periodic.StartTime != null) {
                    triginf.extraTriggers.startTrigger[i].value.periodic.startTime = new SYSTEMTIME();
                    triginf.extraTriggers.startTrigger[i].value.periodic.startTime = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Periodic.StartTime;

                } else {
                    // With no start time, the native start time stays null rather than an empty
                    // SYSTEMTIME.
                    triginf.extraTriggers.startTrigger[i].value.periodic.startTime = null;
                }

            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_HANDHELD) {
                triginf.extraTriggers.startTrigger[i].value.handheld = new HANDHELD_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.handheld.handheldEvent = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Handheld.getHandheldTriggerEvent();
                triginf.extraTriggers.startTrigger[i].value.handheld.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Handheld.getHandheldTriggerTimeout();
            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_TIMELAPSE) {
                triginf.extraTriggers.startTrigger[i].value.timelapse = new TIMELAPSE_START_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.timelapse.period = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.TimeLapse.getPeriod();

                if (iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.TimeLapse.StartTime != null) {
                    triginf.extraTriggers.startTrigger[i].value.timelapse.startTime = new TIMEOFDAY();
                    triginf.extraTriggers.startTrigger[i].value.timelapse.startTime = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.TimeLapse.StartTime;
                } else {
                    // With no start time, the native time of day stays null rather than an empty
                    // TIMEOFDAY.
                    triginf.extraTriggers.startTrigger[i].value.timelapse.startTime = null;
                }

            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_DISTANCE) {


                triginf.extraTriggers.startTrigger[i].value.distance = new DISTANCE_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.distance.value = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Distance.getDistance();

            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE) {
                triginf.extraTriggers.startTrigger[i].type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE;
            } else { // immediate or any other type
                // Any start type not handled above is sent as IMMEDIATE with an empty value, so
                // the native side only receives a type this method knows how to fill.
                triginf.extraTriggers.startTrigger[i].type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_IMMEDIATE;
            }

            triginf.extraTriggers.stopTrigger[i].type = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType();
            triginf.extraTriggers.stopTrigger[i].value = new STOP_TRIGGER_VALUE();
            if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION) {
                // The duration is a plain number in milliseconds, so no sub-object is allocated
                // for this branch.
                triginf.extraTriggers.stopTrigger[i].value.duration = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getDurationMilliSeconds();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_GPI_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.gpi = new GPI_TRIGGER();
                triginf.extraTriggers.stopTrigger[i].value.gpi.eventInfo = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.GPI.isGPIEvent();
                triginf.extraTriggers.stopTrigger[i].value.gpi.portNumber = (short) iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.GPI.getPortNumber();
                triginf.extraTriggers.stopTrigger[i].value.gpi.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.GPI.getTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.numAttempts = new TRIGGER_WITH_TIMEOUT();
                triginf.extraTriggers.stopTrigger[i].value.numAttempts.n = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.NumAttempts.getN();
                triginf.extraTriggers.stopTrigger[i].value.numAttempts.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.NumAttempts.getTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.tagObservation = new TRIGGER_WITH_TIMEOUT();
                triginf.extraTriggers.stopTrigger[i].value.tagObservation.n = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TagObservation.getN();
                triginf.extraTriggers.stopTrigger[i].value.tagObservation.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TagObservation.getTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_HANDHELD_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.handheld = new HANDHELD_TRIGGER();
                triginf.extraTriggers.stopTrigger[i].value.handheld.handheldEvent = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.Handheld.getHandheldTriggerEvent();
                triginf.extraTriggers.stopTrigger[i].value.handheld.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.Handheld.getHandheldTriggerTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TIMELAPSE) {
                triginf.extraTriggers.stopTrigger[i].value.timelapse = new TIMELAPSE_STOP_TRIGGER();
                // Time-lapse stop durations are in seconds, while the other stop triggers carry
                // milliseconds.
                triginf.extraTriggers.stopTrigger[i].value.timelapse.periodicDuration = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TimeLapse.getPeriodicDurationSeconds();
                triginf.extraTriggers.stopTrigger[i].value.timelapse.totalDuration = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TimeLapse.getTotalDurationSeconds();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE) {
                triginf.extraTriggers.stopTrigger[i].type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE;
            } else { // immediate or any other type
                // Any stop type not handled above is sent as IMMEDIATE with an empty value.
                triginf.extraTriggers.stopTrigger[i].type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;
            }
        }

    }

    /**
     * Copies one native tag report into the managed TagData. Fields that the report leaves unset,
     * such as a zero date or an operation with no extra result, are not written, so td keeps
     * whatever those members held before the call.
     */
    private static void ConvertTagDataToManagedType(TAG_DATA tagDataStruct, TagData td, boolean isUTCClockSupported ) {
        td.m_sTagID = tagDataStruct.tagID;
        td.m_nTagIDAllocated = tagDataStruct.tagIDAllocated;
        td.m_PC = tagDataStruct.PC;
        td.m_XPC = tagDataStruct.XPC;
        td.m_CRC = tagDataStruct.CRC;
        td.m_AntennaID = tagDataStruct.antennaID;

        // Only one of the two clocks is copied. Without UTC support the up-time stamps are used
        // and the UTC stamps are ignored, and the reverse when UTC is supported.
        if (!isUTCClockSupported) {
            td.SeenTime.getUpTime().m_FirstSeenTimeStamp = tagDataStruct.seenTime.upTime.firstSeenTimeStamp;
            td.SeenTime.getUpTime().m_LastSeenTimeStamp = tagDataStruct.seenTime.upTime.lastSeenTimeStamp;
        } else {
            // A zero year, month or day marks the stamp as unset. In that case the setter is
            // skipped and the UTC first-seen time is left unchanged.
            if(tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Year !=0
                    && tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Month != 0
                    && tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Day!=0)
                td.SeenTime.getUTCTime().setFirstSeenTimeStamp(tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Year,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Month,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Day,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.DayOfWeek,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Hour,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Minute,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Second,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Milliseconds);
            if(tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Year !=0
                    && tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Month != 0
                    && tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Day!=0)
                td.SeenTime.getUTCTime().setLastSeenTimeStamp(tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Year,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Month,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Day,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.DayOfWeek,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Hour,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Minute,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Second,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Milliseconds);
        }

        td.m_PeakRSSI = tagDataStruct.peakRSSI;
        td.m_PhaseInfo = tagDataStruct.phaseInfo;
        td.m_ChannelIndex = tagDataStruct.channelIndex;
        td.m_TagSeenCount = tagDataStruct.tagSeenCount;
        // The raw native codes are turned into enum objects and written back into tagDataStruct as
        // well, so after this call the struct and td hold the same values.
        tagDataStruct.opCode = ACCESS_OPERATION_CODE.GetAccessOperationCodeValue(tagDataStruct.enumOPCode);
        td.m_eOpCode = tagDataStruct.opCode;
        tagDataStruct.opStatus = ACCESS_OPERATION_STATUS.GetAccessOperationStatusValue(tagDataStruct.enumOPStatus);
        td.m_eOpStatus = tagDataStruct.opStatus;
        tagDataStruct.memoryBank = MEMORY_BANK.GetMemoryBankValue(tagDataStruct.enumMemoryBank);
        td.m_eMemoryBank = tagDataStruct.memoryBank;
        td.m_nMemoryBankDataOffset = tagDataStruct.memoryBankDataByteOffset;
        td.m_nMemoryBankDataAllocated = tagDataStruct.memoryBankDataAllocated;
        td.m_MemoryBankData = tagDataStruct.memoryBankData;
        tagDataStruct.tagEvent = TAG_EVENT.GetTagEventValue(tagDataStruct.enumTagEvent);
        td.m_tagEvent = tagDataStruct.tagEvent;

        // A zero day, month or year means the report carries no tag-event time, and
        // m_tagEventTimeStamp is left as it was.
        if( tagDataStruct.tagEventTimeStamp.Day != 0
                && tagDataStruct.tagEventTimeStamp.Month != 0
                && tagDataStruct.tagEventTimeStamp.Year != 0 ) {
            SYSTEMTIME tagEventSeenTime =
                    new SYSTEMTIME(tagDataStruct.tagEventTimeStamp.Year,
                            tagDataStruct.tagEventTimeStamp.Month,
                            tagDataStruct.tagEventTimeStamp.Day,
                            tagDataStruct.tagEventTimeStamp.DayOfWeek,
                            tagDataStruct.tagEventTimeStamp.Hour,
                            tagDataStruct.tagEventTimeStamp.Minute,
                            tagDataStruct.tagEventTimeStamp.Second,
                            tagDataStruct.tagEventTimeStamp.Milliseconds);
            td.m_tagEventTimeStamp = tagEventSeenTime;
        }
        td.m_bContainsLocationInfo = tagDataStruct.isContainLocationInfo;

        // A result object is only built for the operations listed here. For any other op code,
        // td.AccessOperationResult is not touched.
        if(tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ.getValue()) {
            td.AccessOperationResult = new AccessOperationResult();
            td.AccessOperationResult.ImpinjQTData = new ImpinjQTData();
            td.AccessOperationResult.ImpinjQTData.m_QTControlData = tagDataStruct.AccessOperationResult.value.qtData.qtControlData;
        } else if(tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG.getValue()) {
            td.AccessOperationResult = new AccessOperationResult();
            td.AccessOperationResult.NXPChangeConfigResult = new NXPChangeConfigResult();
            td.AccessOperationResult.NXPChangeConfigResult.m_ConfigWord = tagDataStruct.AccessOperationResult.value.nxpChangeConfigWordResult.ChangeConfigWord;
        } else if(tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_AUTHENTICATE.getValue() ||
                tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_READBUFFER.getValue() || tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_CRYPTO.getValue()){
            td.AccessOperationResult = new AccessOperationResult();
            // Authenticate, ReadBuffer and Crypto all share one result member, which is assigned
            // directly from the native union without copying its fields.
            td.AccessOperationResult.AuthenticateReadBufferResult = tagDataStruct.AccessOperationResult.value.authenticateReadBufferResult;
        }

        // Location is only read when the report sets the flag. Otherwise LocationInfo keeps its
        // previous value.
        if(td.m_bContainsLocationInfo) {
            td.LocationInfo = new LocationInfo();
            td.LocationInfo.m_RelativeDistance = tagDataStruct.location.relativeDistance;
        }

        // GPS data is always allocated and copied, with no flag check, even when the report
        // carries no position.
        td.GPSLocation = new GPSLocation();
        td.GPSLocation.longitude = tagDataStruct.gpsLocation.longitude;
        td.GPSLocation.latitude = tagDataStruct.gpsLocation.latitude;
        td.GPSLocation.altitude = tagDataStruct.gpsLocation.altitude;
    }
}
