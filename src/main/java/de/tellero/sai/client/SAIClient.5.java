package de.tellero.sai.client;

import de.dravozo.ConnectionListener;
import de.dravozo.DravozoClientAsync;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.gen.DravozoObject;
import de.dravozo.util.DravozoService;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * For each object name the client offers five methods. These are a global subscribe over all
 * registered listeners, a subscribe for one given listener, a protected subscribe with an explicit
 * isGlobal flag, an unsubscribe by name alone, and an unsubscribe for one listener. The name
 * string must be identical in every call for the same object, or subscribe and unsubscribe refer
 * to different objects.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {

	/**
	 * Each SAIListener maps to its adapter here. The per-listener unsubscribe methods look only in
	 * this map, so a listener absent from it cannot be unsubscribed on its own.
	 */
	private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;
	/**
	 * Listeners that every global subscription fans out to. Its size alone decides whether a
	 * global subscribe is allowed.
	 */
	private HashSet<SAIListener> saiListeners;

	/**
	 * The caller chooses isGlobal, and saiListeners is not checked, so this works even when no
	 * listener is registered.
	 */
	protected void subscribeSeatHeater_zone1(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("seatHeater_zone1", t, createSAIListener(list), isGlobal);
	}
	/**
	 * Only the object name is passed, with no adapter, unlike the per-listener overload below.
	 */
	public void unsubscribeSeatHeater_zone1() throws IOException{
		unsubscribeObject("seatHeater_zone1");
	}
	public void unsubscribeSeatHeater_zone1(SAIListener list) throws IOException{
		// A listener with no entry in saiDataListenerAdapters makes this a no-op, with no
		// exception and no request sent.
		if(saiDataListenerAdapters.containsKey(list)){
			// The adapter stored for this listener in saiDataListenerAdapters is passed, not the
			// listener itself.
			unsubscribeObject("seatHeater_zone1", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeSeatHeater_zone2(int t) throws IOException, IllegalArgumentException{
		// An empty saiListeners set makes a global subscription fail with IllegalArgumentException
		// before any request is sent. Callers must register a listener first or use the overload
		// that takes one.
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		// createSAIListener is called once per registered listener, and each result gets its own
		// subscribeObject call with isGlobal true. Three listeners mean three subscriptions.
		// HashSet order is unspecified. An IOException part way leaves the listeners handled
		// before it subscribed and the rest not.
		for(SAIListener saiListener: saiListeners){
			subscribeObject("seatHeater_zone2", t, createSAIListener(saiListener), true);
		}
	}
	/**
	 * Subscribes only the given listener with isGlobal false. saiListeners is not consulted, so an
	 * empty set does not stop this call.
	 */
	public void subscribeSeatHeater_zone2(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("seatHeater_zone2", t, createSAIListener(list), false);
	}
	/**
	 * Same call as the public overloads, but isGlobal comes from the caller instead of being fixed
	 * to true or false.
	 */
	protected void subscribeSeatHeater_zone2(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("seatHeater_zone2", t, createSAIListener(list), isGlobal);
	}
	/**
	 * Only the object name is passed. Listener-specific removal goes through the overload that
	 * takes a SAIListener.
	 */
	public void unsubscribeSeatHeater_zone2() throws IOException{
		unsubscribeObject("seatHeater_zone2");
	}
	/**
	 * This has the same guard as the other per-listener unsubscribes: nothing happens unless the
	 * listener has an adapter in saiDataListenerAdapters.
	 */
	public void unsubscribeSeatHeater_zone2(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("seatHeater_zone2", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * The string vehicleIdenticationNumber is the object name passed to subscribeObject and
	 * unsubscribeObject. The method names follow it, and changing the string alone changes which
	 * object is requested.
	 */
	@DravozoObject
	public void subscribeVehicleIdenticationNumber(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("vehicleIdenticationNumber", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeVehicleIdenticationNumber(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("vehicleIdenticationNumber", t, createSAIListener(list), false);
	}
	protected void subscribeVehicleIdenticationNumber(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("vehicleIdenticationNumber", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeVehicleIdenticationNumber() throws IOException{
		unsubscribeObject("vehicleIdenticationNumber");
	}
	public void unsubscribeVehicleIdenticationNumber(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("vehicleIdenticationNumber", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * The public overloads of this object take no t and pass 0 in its place.
	 */
	@DravozoObject
	public void subscribeSystem_UnitDistance() throws IOException{
		// The method declares only IOException, yet the unchecked IllegalArgumentException is
		// still thrown here when saiListeners is empty.
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("System_UnitDistance", 0, createSAIListener(saiListener), true);
		}
	}
	/**
	 * 0 is sent in place of t, and isGlobal is false.
	 */
	public void subscribeSystem_UnitDistance(SAIListener list) throws IOException{
		subscribeObject("System_UnitDistance", 0,  createSAIListener(list), false);
	}
	/**
	 * Unlike the public overloads, this one forwards t unchanged, so a nonzero value can reach
	 * subscribeObject for this object.
	 */
	protected void subscribeSystem_UnitDistance(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("System_UnitDistance", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeSystem_UnitDistance() throws IOException{
		unsubscribeObject("System_UnitDistance");
	}
	public void unsubscribeSystem_UnitDistance(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("System_UnitDistance", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeGearTransmissionMode(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("gearTransmissionMode", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeGearTransmissionMode(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("gearTransmissionMode", t, createSAIListener(list), false);
	}
	protected void subscribeGearTransmissionMode(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("gearTransmissionMode", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeGearTransmissionMode() throws IOException{
		unsubscribeObject("gearTransmissionMode");
	}
	public void unsubscribeGearTransmissionMode(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("gearTransmissionMode", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * As with System_UnitDistance, the public overloads send 0 in place of t. The empty-set check
	 * still throws IllegalArgumentException despite the IOException-only signature.
	 */
	@DravozoObject
	public void subscribeExAc_Resources() throws IOException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("ExAc_Resources", 0, createSAIListener(saiListener), true);
		}
	}
	public void subscribeExAc_Resources(SAIListener list) throws IOException{
		subscribeObject("ExAc_Resources", 0, createSAIListener(list), false);
	}
	/**
	 * The protected overload forwards t unchanged, unlike the public ones for this object.
	 */
	protected void subscribeExAc_Resources(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("ExAc_Resources", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeExAc_Resources() throws IOException{
		unsubscribeObject("ExAc_Resources");
	}
	public void unsubscribeExAc_Resources(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("ExAc_Resources", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeRelChargingAirPressure(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("relChargingAirPressure", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeRelChargingAirPressure(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("relChargingAirPressure", t, createSAIListener(list), false);
	}
	protected void subscribeRelChargingAirPressure(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("relChargingAirPressure", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeRelChargingAirPressure() throws IOException{
		unsubscribeObject("relChargingAirPressure");
	}
	public void unsubscribeRelChargingAirPressure(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("relChargingAirPressure", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeSound_Volume(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("Sound_Volume", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeSound_Volume(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("Sound_Volume", t, createSAIListener(list), false);
	}
	protected void subscribeSound_Volume(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("Sound_Volume", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeSound_Volume() throws IOException{
		unsubscribeObject("Sound_Volume");
	}
	public void unsubscribeSound_Volume(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("Sound_Volume", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeCoastingIsActive(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("coastingIsActive", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeCoastingIsActive(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("coastingIsActive", t, createSAIListener(list), false);
	}
	protected void subscribeCoastingIsActive(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("coastingIsActive", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeCoastingIsActive() throws IOException{
		unsubscribeObject("coastingIsActive");
	}
	public void unsubscribeCoastingIsActive(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("coastingIsActive", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeMaxOutputPower(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("maxOutputPower", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeMaxOutputPower(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("maxOutputPower", t, createSAIListener(list), false);
	}
	protected void subscribeMaxOutputPower(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("maxOutputPower", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeMaxOutputPower() throws IOException{
		unsubscribeObject("maxOutputPower");
	}
	public void unsubscribeMaxOutputPower(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("maxOutputPower", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeEngineTypes(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("engineTypes", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeEngineTypes(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("engineTypes", t, createSAIListener(list), false);
	}
	protected void subscribeEngineTypes(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("engineTypes", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeEngineTypes() throws IOException{
		unsubscribeObject("engineTypes");
	}
	public void unsubscribeEngineTypes(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("engineTypes", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeCurrentOutputPower(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("currentOutputPower", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeCurrentOutputPower(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("currentOutputPower", t, createSAIListener(list), false);
	}
	protected void subscribeCurrentOutputPower(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("currentOutputPower", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeCurrentOutputPower() throws IOException{
		unsubscribeObject("currentOutputPower");
	}
	public void unsubscribeCurrentOutputPower(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("currentOutputPower", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeUnitTemperature(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("unitTemperature", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeUnitTemperature(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("unitTemperature", t, createSAIListener(list), false);
	}
	protected void subscribeUnitTemperature(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("unitTemperature", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeUnitTemperature() throws IOException{
		unsubscribeObject("unitTemperature");
	}
	public void unsubscribeUnitTemperature(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("unitTemperature", saiDataListenerAdapters.get(list));
		}
	}
	/**
	 * As with System_UnitDistance, the public overloads send 0 in place of t. An empty
	 * saiListeners still raises IllegalArgumentException.
	 */
	@DravozoObject
	public void subscribeSound_BalanceFaderSetup() throws IOException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("Sound_BalanceFaderSetup", 0, createSAIListener(saiListener), true);
		}
	}
	public void subscribeSound_BalanceFaderSetup(SAIListener list) throws IOException{
		subscribeObject("Sound_BalanceFaderSetup", 0, createSAIListener(list), false);
	}
	/**
	 * The protected overload forwards t unchanged, so it can send values the public overloads
	 * never do.
	 */
	protected void subscribeSound_BalanceFaderSetup(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("Sound_BalanceFaderSetup", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeSound_BalanceFaderSetup() throws IOException{
		unsubscribeObject("Sound_BalanceFaderSetup");
	}
	public void unsubscribeSound_BalanceFaderSetup(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("Sound_BalanceFaderSetup", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeWheelAngle(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("wheelAngle", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeWheelAngle(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("wheelAngle", t, createSAIListener(list), false);
	}
	protected void subscribeWheelAngle(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("wheelAngle", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeWheelAngle() throws IOException{
		unsubscribeObject("wheelAngle");
	}
	public void unsubscribeWheelAngle(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("wheelAngle", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeConsumptionShortTermGeneral(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("consumptionShortTermGeneral", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeConsumptionShortTermGeneral(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("consumptionShortTermGeneral", t, createSAIListener(list), false);
	}
	protected void subscribeConsumptionShortTermGeneral(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("consumptionShortTermGeneral", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeConsumptionShortTermGeneral() throws IOException{
		unsubscribeObject("consumptionShortTermGeneral");
	}
	public void unsubscribeConsumptionShortTermGeneral(SAIListener list) throws IOException{
		if(saiDataListenerAdapters.containsKey(list)){
			unsubscribeObject("consumptionShortTermGeneral", saiDataListenerAdapters.get(list));
		}
	}
	@DravozoObject
	public void subscribeOutsideTemperature(int t) throws IOException, IllegalArgumentException{
		if(saiListeners.size() == 0){
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
					"Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for(SAIListener saiListener: saiListeners){
			subscribeObject("outsideTemperature", t, createSAIListener(saiListener), true);
		}
	}
	public void subscribeOutsideTemperature(int t, SAIListener list) throws IOException, IllegalArgumentException{
		subscribeObject("outsideTemperature", t, createSAIListener(list), false);
	}
	protected void subscribeOutsideTemperature(int t, SAIListener list, boolean isGlobal) throws IllegalArgumentException, IOException{
		subscribeObject("outsideTemperature", t, createSAIListener(list), isGlobal);
	}
	public void unsubscribeOutsideTemperature() throws IOException{
		unsubscribeObject("outsideTemperature");
	}

}
