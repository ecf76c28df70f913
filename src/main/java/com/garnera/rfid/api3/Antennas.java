package com.garnera.rfid.api3;

/**
 * Antenna settings of a reader. Its inner classes hold the settings of one antenna as
 * API3Natives reads them from the reader and writes them to it: the configuration indexes, the
 * RF configuration with its stop trigger, the singulation control and the RF mode.
 */
public class Antennas
{
	/**
	 * Indexes into the reader's receive sensitivity, transmit power and transmit frequency
	 * tables used by one antenna.
	 */
	public class Config
	{
		/**
		 * Config and the other inner classes are not static, so creating one needs an Antennas
		 * instance, as in antennas.new Config().
		 */
		private short m_nReceiveSensitivityIndex;
		/**
		 * This is an index into the reader's table, not a power value; nothing here checks it
		 * against the table size.
		 */
		private short m_nTransmitPowerIndex;
		private short m_nTransmitFrequencyIndex;

		public short getReceiveSensitivityIndex()
		{
			return m_nReceiveSensitivityIndex;
		}

		public void setReceiveSensitivityIndex(short receiveSensitivityIndex)
		{
			m_nReceiveSensitivityIndex = receiveSensitivityIndex;
		}

		public short getTransmitPowerIndex()
		{
			return m_nTransmitPowerIndex;
		}

		public void setTransmitPowerIndex(short transmitPowerIndex)
		{
			m_nTransmitPowerIndex = transmitPowerIndex;
		}

		public short getTransmitFrequencyIndex()
		{
			return m_nTransmitFrequencyIndex;
		}

		public void setTransmitFrequencyIndex(short transmitFrequencyIndex)
		{
			m_nTransmitFrequencyIndex = transmitFrequencyIndex;
		}
	}

	/**
	 * RF configuration of one antenna: the table indexes of Config, RF mode and tari, ports and
	 * the condition that stops the antenna.
	 */
	public class AntennaRfConfig extends Config
	{
		/**
		 * RFMode holds the same table index and tari separately; nothing here keeps the two in
		 * step.
		 */
		private int m_nRfModeTableIndex;
		private int m_nTari;
		private short m_nTransmitPort;
		private short m_nReceivePort;
		/**
		 * Keep this non-null, because API3Natives.SetAntennaRfConfig reads it.
		 */
		private AntennaStopTrigger m_AntennaStopTrigger;

		/**
		 * The stop trigger is created here, since API3Natives.SetAntennaRfConfig reads it.
		 */
		public AntennaRfConfig()
		{
			m_AntennaStopTrigger = new AntennaStopTrigger();
		}

		/**
		 * Condition that stops the antenna: a type and a value whose unit follows the type.
		 */
		public class AntennaStopTrigger
		{
			/**
			 * Null until set; there is no default type.
			 */
			private ANTENNA_STOP_TRIGGER_TYPE m_eStopTriggerType;
			private int m_nAntennaStopConditionValue;

			public ANTENNA_STOP_TRIGGER_TYPE getStopTriggerType()
			{
				return m_eStopTriggerType;
			}

			public void setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE stopTriggerType)
			{
				m_eStopTriggerType = stopTriggerType;
			}

			public int getAntennaStopConditionValue()
			{
				return m_nAntennaStopConditionValue;
			}

			public void setAntennaStopConditionValue(int antennaStopConditionValue)
			{
				m_nAntennaStopConditionValue = antennaStopConditionValue;
			}
		}

		public AntennaStopTrigger getAntennaStopTriggerConfig()
		{
			return m_AntennaStopTrigger;
		}

		/**
		 * A replacement must be built from an AntennaRfConfig instance, as in rfConfig.new
		 * AntennaStopTrigger(), since the class is inner to it.
		 */
		public void setAntennaStopTriggerConfig(AntennaStopTrigger antennaStopTrigger)
		{
			m_AntennaStopTrigger = antennaStopTrigger;
		}

		/**
		 * The name is spelled with a lower-case rf; the setter is spelled the same way.
		 */
		public int getrfModeTableIndex()
		{
			return m_nRfModeTableIndex;
		}

		public void setrfModeTableIndex(int rfModeTableIndex)
		{
			m_nRfModeTableIndex = rfModeTableIndex;
		}

		public int getTari()
		{
			return m_nTari;
		}

		public void setTari(int tari)
		{
			m_nTari = tari;
		}

		public short getTransmitPort()
		{
			return m_nTransmitPort;
		}

		public void setTransmitPort(short transmitPort)
		{
			m_nTransmitPort = transmitPort;
		}

		public short getReceivePort()
		{
			return m_nReceivePort;
		}

		public void setReceivePort(short receivePort)
		{
			m_nReceivePort = receivePort;
		}
	}

	/**
	 * Singulation settings of one antenna: the session, the expected tag population, the tag
	 * transit time and the state aware singulation action.
	 */
	public class SingulationControl
	{
		/**
		 * Null until set; there is no default session.
		 */
		private SESSION m_eSession;
		/**
		 * Any int is stored; nothing here checks the range.
		 */
		private int m_nTagPopulation;
		private int m_nTagTransitTime;
		/**
		 * Created along with SingulationControl and public, so callers fill it in place.
		 */
		public Action Action = new Action();

		/**
		 * State aware singulation: whether it is performed, and the inventory state and SL flag
		 * of the tags to singulate.
		 */
		public class Action
		{
			/**
			 * Null until set, as is m_eSLFlag.
			 */
			private INVENTORY_STATE m_eInventoryState;
			private boolean m_bPerformStateAwareSingulationAction;
			private SL_FLAG m_eSLFlag;

			public INVENTORY_STATE getInventoryState()
			{
				return m_eInventoryState;
			}

			public void setInventoryState(INVENTORY_STATE inventoryState)
			{
				m_eInventoryState = inventoryState;
			}

			public boolean isPerformStateAwareSingulationActionSet()
			{
				return m_bPerformStateAwareSingulationAction;
			}

			public void setPerformStateAwareSingulationAction(boolean performStateAwareSingulationAction)
			{
				m_bPerformStateAwareSingulationAction = performStateAwareSingulationAction;
			}

			public SL_FLAG getSLFlag()
			{
				return m_eSLFlag;
			}

			public void setSLFlag(SL_FLAG slFlag)
			{
				m_eSLFlag = slFlag;
			}
		}

		public SESSION getSession()
		{
			return m_eSession;
		}

		public void setSession(SESSION session)
		{
			m_eSession = session;
		}

		public int getTagPopulation()
		{
			return m_nTagPopulation;
		}

		public void setTagPopulation(int tagPopulation)
		{
			m_nTagPopulation = tagPopulation;
		}

		public int getTagTransitTime()
		{
			return m_nTagTransitTime;
		}

		public void setTagTransitTime(int tagTransitTime)
		{
			m_nTagTransitTime = tagTransitTime;
		}
	}

	/**
	 * RF mode of one antenna: an index into the reader's RF mode table and the tari.
	 */
	public class RFMode
	{
		/**
		 * No bounds check against the reader's RF mode table is made here.
		 */
		private int m_nTableIndex;
		private int m_nTari;

		public int getTableIndex()
		{
			return m_nTableIndex;
		}

		public void setTableIndex(int tableIndex)
		{
			m_nTableIndex = tableIndex;
		}

		public int getTari()
		{
			return m_nTari;
		}

		public void setTari(int tari)
		{
			m_nTari = tari;
		}
	}
}
