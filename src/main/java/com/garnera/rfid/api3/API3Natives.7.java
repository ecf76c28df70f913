package com.garnera.rfid.api3;

/**
 * Static helpers that call native functions and copy API objects into the struct classes passed to
 * them.
 */
public class API3Natives {

	/**
	 * Passing bSaveStatus as an array lets a value be written back into it. The raw native return
	 * code is converted into an RFIDResults value.
	 */
	protected static RFIDResults GetSaveLlrpConfigStatus(long hContext, boolean[] bSaveStatus){
		return RFIDResults.GetRfidStatusValue(RFID_GetSaveLlrpConfigStatus(hContext, bSaveStatus));
	}

	/**
	 * Fills the three caller-supplied structs from postFilter and links the pattern structs into
	 * postFilterStruct only when they carry a pattern.
	 */
	private static void ConvertPostFilterToStruct(PostFilter postFilter,
		POST_FILTER postFilterStruct, TAG_PATTERN tagPatternAStruct, TAG_PATTERN tagPatternBStruct) {

		int nIndex = 0;
		// A null postFilter leaves all three structs untouched.
		if (null != postFilter) {

			postFilterStruct.structInfo = new STRUCT_INFO();

			tagPatternAStruct.memoryBank = postFilter.TagPatternA.getMemoryBank();
			// The cast keeps only the low 16 bits, so an offset of 40000 arrives as -25536.
			tagPatternAStruct.bitOffset = (short) postFilter.TagPatternA.getBitOffset();
			tagPatternAStruct.tagPatternBitCount = (short) postFilter.TagPatternA
				.getTagPatternBitCount();
			// A pattern with a zero bit count or a null array is sent as no pattern at all
			// (tagPatternA is null), and its mask is then ignored.
			if (postFilter.TagPatternA.getTagPatternBitCount() != 0
				&& (postFilter.TagPatternA.getTagPattern() != null)) {
				// New arrays are filled element by element, so the struct does not share the
				// caller's byte arrays.
				tagPatternAStruct.tagPattern = new byte[postFilter.TagPatternA.getTagPattern().length];
				for (nIndex = 0; nIndex < postFilter.TagPatternA.getTagPattern().length; ++nIndex) {
					tagPatternAStruct.tagPattern[nIndex] = postFilter.TagPatternA.getTagPattern()[nIndex];
				}
				if (postFilter.TagPatternA.getTagMaskBitCount() != 0
					&& (postFilter.TagPatternA.getTagMask() != null)) {
					tagPatternAStruct.tagMaskBitCount = (short) postFilter.TagPatternA
						.getTagMaskBitCount();
					tagPatternAStruct.tagMask = new byte[postFilter.TagPatternA.getTagMask().length];
					for (nIndex = 0; nIndex < postFilter.TagPatternA.getTagMask().length; ++nIndex) {
						tagPatternAStruct.tagMask[nIndex] = postFilter.TagPatternA.getTagMask()[nIndex];
					}
				}
				postFilterStruct.tagPatternA = tagPatternAStruct;
			} else {
				postFilterStruct.tagPatternA = null;
			}

			// Pattern B is read only when the match pattern is not A. For A alone,
			// postFilterStruct.tagPatternB keeps whatever it held before.
			if (postFilter.getPostFilterMatchPattern() != FILTER_MATCH_PATTERN.A) {
				tagPatternBStruct.memoryBank = postFilter.TagPatternB.getMemoryBank();
				tagPatternBStruct.bitOffset = (short) postFilter.TagPatternB.getBitOffset();
				tagPatternBStruct.tagPatternBitCount = (short) postFilter.TagPatternB
					.getTagPatternBitCount();

				if (postFilter.TagPatternB.getTagPatternBitCount() != 0
					&& (postFilter.TagPatternB.getTagPattern() != null)) {
					tagPatternBStruct.tagPattern = new byte[postFilter.TagPatternB.getTagPattern().length];
					for (nIndex = 0; nIndex < postFilter.TagPatternB.getTagPattern().length; ++nIndex) {
						tagPatternBStruct.tagPattern[nIndex] = postFilter.TagPatternB.getTagPattern()[nIndex];
					}
					// Unlike pattern A, the mask bit count for B is copied whenever a pattern is
					// present, even if the mask array is null.
					tagPatternBStruct.tagMaskBitCount = (short) postFilter.TagPatternB
						.getTagMaskBitCount();

					if (postFilter.TagPatternB.getTagMaskBitCount() != 0
						&& (postFilter.TagPatternB.getTagMask() != null)) {
						tagPatternBStruct.tagMask = new byte[postFilter.TagPatternB
							.getTagMask().length];
						for (nIndex = 0; nIndex < postFilter.TagPatternB.getTagMask().length; ++nIndex) {
							tagPatternBStruct.tagMask[nIndex] = postFilter.TagPatternB
								.getTagMask()[nIndex];
						}
					}
					postFilterStruct.tagPatternB = tagPatternBStruct;
				} else {
					postFilterStruct.tagPatternB = null;
				}
			}

			postFilterStruct.matchPattern = postFilter.getPostFilterMatchPattern();

			// When the RSSI range filter is not used, the struct field is cleared so no stale
			// filter is sent.
			if (postFilter.isRSSIRangeFilterUsed()) {
				RSSI_RANGE_FILTER rssiRangeFilter;
				rssiRangeFilter = new RSSI_RANGE_FILTER();
				rssiRangeFilter.matchRange = postFilter.RssiRangeFilter.getMatchRange();
				rssiRangeFilter.peakRSSILowerLimit = postFilter.RssiRangeFilter
					.getPeakRSSILowerLimit();
				rssiRangeFilter.peakRSSIUpperLimit = postFilter.RssiRangeFilter
					.getPeakRSSIUpperLimit();

				postFilterStruct.rssiRangeFilter = rssiRangeFilter;
			} else {
				postFilterStruct.rssiRangeFilter = null;
			}
		}
	}

	private static void ConvertAntennaInfoToStruct(AntennaInfo antennaInfo,
		ANTENNA_INFO antennaInfoStruct) {
		int nIndex = 0;
		// Nothing is written unless there is an antenna ID array. The struct length always equals
		// the number of IDs.
		if ((null != antennaInfo) && (null != antennaInfo.getAntennaID())) {

			antennaInfoStruct.length = antennaInfo.getAntennaID().length;

			antennaInfoStruct.antennaList = new short[antennaInfoStruct.length];
			for (nIndex = 0; nIndex < antennaInfo.getAntennaID().length; ++nIndex) {
				antennaInfoStruct.antennaList[nIndex] = antennaInfo.getAntennaID()[nIndex];

			}
			// The operation list takes the length of the qualifier array, which may differ from
			// the antenna count. A null array is sent as null.
			if (null != antennaInfo.getAntennaOperationQualifier()) {
				antennaInfoStruct.antennaOpList = new OPERATION_QUALIFIER[antennaInfo
					.getAntennaOperationQualifier().length];
				for (nIndex = 0; nIndex < antennaInfo.getAntennaOperationQualifier().length; ++nIndex) {
					antennaInfoStruct.antennaOpList[nIndex] = antennaInfo
						.getAntennaOperationQualifier()[nIndex];
				}
			} else {
				antennaInfoStruct.antennaOpList = null;
			}
		}
	}
	
	/**
	 * Fills triggerInfoStruct from triggerInfo. Each trigger's value is set according to its type.
	 */
	private static void ConvertTriggerInfoToStruct(TriggerInfo triggerInfo, TRIGGER_INFO triggerInfoStruct) {

		if (null != triggerInfo) {
			triggerInfoStruct.startTrigger = new START_TRIGGER();
			triggerInfoStruct.stopTrigger = new STOP_TRIGGER();
			triggerInfoStruct.tagReportTrigger = triggerInfo.getTagReportTrigger();
			triggerInfoStruct.startTrigger.type = triggerInfo.StartTrigger.getTriggerType();
			// A fresh value object is made for every start type. Only the member matching the type
			// is filled.
			triggerInfoStruct.startTrigger.value = new START_TRIGGER_VALUE();
			if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_GPI) {
				triggerInfoStruct.startTrigger.value.gpi = new GPI_TRIGGER();
				triggerInfoStruct.startTrigger.value.gpi.eventInfo = triggerInfo.StartTrigger.GPI
					.isGPIEvent();
				triggerInfoStruct.startTrigger.value.gpi.portNumber = (short) triggerInfo.StartTrigger.GPI
					.getPortNumber();
				triggerInfoStruct.startTrigger.value.gpi.timeoutMilliseconds = triggerInfo.StartTrigger.GPI
					.getTimeout();
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_PERIODIC) {
				triggerInfoStruct.startTrigger.value.periodic = new PERIODIC_TRIGGER();
				triggerInfoStruct.startTrigger.value.periodic.periodMilliseconds = triggerInfo.StartTrigger.Periodic
					.getPeriod();
				// A null start time is passed on as null rather than as a default time.
				if (triggerInfo.StartTrigger.Periodic.StartTime != null) {
					triggerInfoStruct.startTrigger.value.periodic.startTime = new SYSTEMTIME();
					triggerInfoStruct.startTrigger.value.periodic.startTime = triggerInfo.StartTrigger.Periodic.StartTime;
				} else {
					triggerInfoStruct.startTrigger.value.periodic.startTime = null;
				}
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_HANDHELD) {
				triggerInfoStruct.startTrigger.value.handheld = new HANDHELD_TRIGGER();
				triggerInfoStruct.startTrigger.value.handheld.handheldEvent = triggerInfo.StartTrigger.Handheld
					.getHandheldTriggerEvent();
				triggerInfoStruct.startTrigger.value.handheld.timeoutMilliseconds = triggerInfo.StartTrigger.Handheld
					.getHandheldTriggerTimeout();
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_TIMELAPSE) {
				triggerInfoStruct.startTrigger.value.timelapse = new TIMELAPSE_START_TRIGGER();
				triggerInfoStruct.startTrigger.value.timelapse.period = triggerInfo.StartTrigger.TimeLapse
					.getPeriod();
				if (triggerInfo.StartTrigger.TimeLapse.StartTime != null) {
					triggerInfoStruct.startTrigger.value.timelapse.startTime = new TIMEOFDAY();
					triggerInfoStruct.startTrigger.value.timelapse.startTime = triggerInfo.StartTrigger.TimeLapse.StartTime;
				} else {
					triggerInfoStruct.startTrigger.value.timelapse.startTime = null;
				}
			}else if(triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_DISTANCE){
				triggerInfoStruct.startTrigger.value.distance = new DISTANCE_TRIGGER();
				triggerInfoStruct.startTrigger.value.distance.value = triggerInfo.StartTrigger.Distance.getDistance();
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE) {
				triggerInfoStruct.startTrigger.type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE;
			} else {
				// Any start type without a branch above is sent as IMMEDIATE, and its value object
				// is left empty.
				triggerInfoStruct.startTrigger.type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_IMMEDIATE;
			}

			triggerInfoStruct.stopTrigger.type = triggerInfo.StopTrigger.getTriggerType();
			// Only the member matching the stop type is filled. DURATION is in milliseconds, while
			// TIMELAPSE durations are in seconds.
			triggerInfoStruct.stopTrigger.value = new STOP_TRIGGER_VALUE();
			if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION) {
				triggerInfoStruct.stopTrigger.value.duration = triggerInfo.StopTrigger
					.getDurationMilliSeconds();
			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_GPI_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.gpi = new GPI_TRIGGER();
				triggerInfoStruct.stopTrigger.value.gpi.eventInfo = triggerInfo.StopTrigger.GPI
					.isGPIEvent();
				triggerInfoStruct.stopTrigger.value.gpi.portNumber = (short) triggerInfo.StopTrigger.GPI
					.getPortNumber();
				triggerInfoStruct.stopTrigger.value.gpi.timeoutMilliseconds = triggerInfo.StopTrigger.GPI
					.getTimeout();

			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.numAttempts = new TRIGGER_WITH_TIMEOUT();
				triggerInfoStruct.stopTrigger.value.numAttempts.n = triggerInfo.StopTrigger.NumAttempts
					.getN();
				triggerInfoStruct.stopTrigger.value.numAttempts.timeoutMilliseconds = triggerInfo.StopTrigger.NumAttempts
					.getTimeout();

			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.tagObservation = new TRIGGER_WITH_TIMEOUT();
				triggerInfoStruct.stopTrigger.value.tagObservation.n = triggerInfo.StopTrigger.TagObservation
					.getN();
				triggerInfoStruct.stopTrigger.value.tagObservation.timeoutMilliseconds = triggerInfo.StopTrigger.TagObservation
					.getTimeout();

			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_HANDHELD_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.handheld = new HANDHELD_TRIGGER();
				triggerInfoStruct.stopTrigger.value.handheld.handheldEvent = triggerInfo.StopTrigger.Handheld
					.getHandheldTriggerEvent();
				triggerInfoStruct.stopTrigger.value.handheld.timeoutMilliseconds = triggerInfo.StopTrigger.Handheld
					.getHandheldTriggerTimeout();
			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TIMELAPSE) {
				triggerInfoStruct.stopTrigger.value.timelapse = new TIMELAPSE_STOP_TRIGGER();
				triggerInfoStruct.stopTrigger.value.timelapse.periodicDuration = triggerInfo.StopTrigger.TimeLapse
					.getPeriodicDurationSeconds();
				triggerInfoStruct.stopTrigger.value.timelapse.totalDuration = triggerInfo.StopTrigger.TimeLapse
						.getTotalDurationSeconds();
			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE) {
				triggerInfoStruct.stopTrigger.type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE;
			} else {
				// Any stop type without a branch above is sent as IMMEDIATE.
				triggerInfoStruct.stopTrigger.type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;
			}

			// When tag event reporting is off, tagEventReportInfo is not written and keeps its
			// previous value.
			if (triggerInfo.isEnableTagEventReport()) {
				triggerInfoStruct.tagEventReportInfo = new TAG_EVENT_REPORT_INFO();
				triggerInfoStruct.tagEventReportInfo.reportNewTagEvent = triggerInfo.TagEventReportInfo
					.getReportNewTagEvent();
				triggerInfoStruct.tagEventReportInfo.reportTagInvisibleEvent = triggerInfo.TagEventReportInfo
					.getReportTagInvisibleEvent();
				triggerInfoStruct.tagEventReportInfo.reportTagBackToVisibilityEvent = triggerInfo.TagEventReportInfo
					.getReportTagBackToVisibilityEvent();
				triggerInfoStruct.tagEventReportInfo.reportTagMovingEvent = triggerInfo.TagEventReportInfo
					.getReportTagMovingEvent();
				triggerInfoStruct.tagEventReportInfo.newTagEventModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getNewTagEventModeratedTimeoutMilliseconds();
				triggerInfoStruct.tagEventReportInfo.tagInvisibleEventModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getTagInvisibleEventModeratedTimeoutMilliseconds();
				triggerInfoStruct.tagEventReportInfo.tagBackToVisibilityModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getTagBackToVisibilityModeratedTimeoutMilliseconds();
				triggerInfoStruct.tagEventReportInfo.tagStationaryModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getTagStationaryModeratedTimeoutMilliseconds();
			}
			
			// Report triggers are always sent. Only the periodic report duration is filled.
			triggerInfoStruct.reportTriggers = new REPORT_TRIGGERS();
			triggerInfoStruct.reportTriggers.periodicReportDuration = triggerInfo.ReportTriggers.getPeriodicReportTrigger();
		}
		
		/* Extra triggers */
		try{
			// Runs even when triggerInfo is null, so extra triggers are still converted. An
			// InvalidUsageException from it is swallowed and the fields already filled stay as
			// they are.
			API3Natives.ConvertExtraTriggersIntoStruct(triggerInfo,triggerInfoStruct);
		}catch(InvalidUsageException ex){
		}
	}
}
