package com.daldazo.performancecore;

/**
 * Interface for sending and receiving messages from
 * and onto the core logic.
 */
public interface ISignalListener {

	/**
	 * Different Signals which can be send and received.
	 */
	enum ESignal {
		SIG_START, SIG_USB_OFF, SIG_USB_ON, SIG_BACK, SIG_TRACK_SELECTED,
		SIG_SWITCH_TO_LANDSCAPE, SIG_SWITCH_TO_PORTRAIT,SIG_SWITCH_TO_LIVE_RECORDER, 
		SIG_SWITCH_TO_TRACK_LIST, 
		SIG_SWITCH_TO_FEATURE_TUTORIAL, 
		SIG_SWITCH_TO_CONNECT_TUTORIAL, 
		SIG_PERIODIC_TRIGGER, 
		SIG_CHANGE_TO_SPEED_UNIT_KMH, 
		SIG_CHANGE_TO_SPEED_UNIT_MIL, 
		SIG_FINISH_APP
	}
	
	/**
	 * MainActivity forwards menu clicks, back presses and orientation changes to the core logic
	 * through this call.
	 */
	void sendSignal(ESignal sig);
	
}
