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
 * Client for named vehicle data objects. Each object has the same set of methods: a protected
 * subscribe taking the global flag, a public subscribe that fans out to every registered
 * SAIListener, a public subscribe for one listener, an unsubscribe by name alone and an
 * unsubscribe for one listener. The string literal in each method is the object name passed to
 * subscribeObject and unsubscribeObject. It is not derived from the method name, so each literal
 * must be kept exactly as written, including its case.
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener
{
	/**
	 * Listeners that every global subscribe iterates over. Because this is a set, one global call
	 * subscribes each listener at most once.
	 */
	private HashSet<SAIListener> saiListeners;
	
	/**
	 * Maps a listener to the adapter used by its per-listener unsubscribe. A listener without an
	 * entry here cannot be unsubscribed individually; only the name-only unsubscribe still applies
	 * to it.
	 */
	private HashMap<SAIListener, SAIDataListenerAdapter> saiDataListenerAdapters;
	
	/**
	 * Shared form behind both public variants. global is true when subscribing on behalf of every
	 * registered listener and false for a single one. ival is passed through unchecked, so zero or
	 * negative values reach subscribeObject as given.
	 */
	protected void subscribeMedia_PlayerState(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Media_PlayerState", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Media_PlayerState objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeMedia_PlayerState(int ival) throws IOException, IllegalArgumentException
	{
		// The check runs before any subscribeObject call, so an empty listener set gives
		// IllegalArgumentException with nothing subscribed.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		// Makes one subscribeObject call per registered listener, each with a fresh adapter from
		// createSAIListener and global set to true. HashSet iteration order is unspecified, so
		// listeners are subscribed in no fixed order. If one call throws IOException, the loop
		// stops there: listeners already handled stay subscribed and the rest are never reached.
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("Media_PlayerState", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Media_PlayerState objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeMedia_PlayerState(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		// Unlike the global form, this does not require saiListener to be in saiListeners, and it
		// sends global as false.
		subscribeObject("Media_PlayerState", ival, createSAIListener(saiListener), false);
	}
	
	/**
	 * Unsubscribes by object name alone, without naming a listener or an adapter, and does not
	 * consult saiListeners.
	 */
	public void unsubscribeMedia_PlayerState() throws IOException
	{
		unsubscribeObject("Media_PlayerState");
	}
	
	public void unsubscribeMedia_PlayerState(SAIListener saiListener) throws IOException
	{
		// A listener with no adapter entry is skipped silently. No unsubscribeObject call is made,
		// so no IOException can come from it.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			// Passes the adapter stored for this listener, not a new one from createSAIListener.
			unsubscribeObject("Media_PlayerState", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern as Media_PlayerState, for the object named Nav_Altitude.
	 */
	protected void subscribeNav_Altitude(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Nav_Altitude", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Nav_Altitude objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeNav_Altitude(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		// A failure part way through leaves earlier listeners subscribed, as in every global
		// subscribe here.
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("Nav_Altitude", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Nav_Altitude objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeNav_Altitude(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("Nav_Altitude", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeNav_Altitude() throws IOException
	{
		unsubscribeObject("Nav_Altitude");
	}
	
	public void unsubscribeNav_Altitude(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("Nav_Altitude", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named Car_vehicleState with a lowercase v.
	 */
	protected void subscribeCar_vehicleState(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Car_vehicleState", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Car_vehicleState objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeCar_vehicleState(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("Car_vehicleState", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Car_vehicleState objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeCar_vehicleState(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("Car_vehicleState", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeCar_vehicleState() throws IOException
	{
		unsubscribeObject("Car_vehicleState");
	}
	
	public void unsubscribeCar_vehicleState(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("Car_vehicleState", saiDataListenerAdapters.get(saiListener));
		}
	}
	protected void subscribeClutch(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		// The object name is the lowercase "clutch", while the method names use Clutch. Only the
		// literal is passed to subscribeObject.
		subscribeObject("clutch", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send clutch objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeClutch(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("clutch", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send clutch objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeClutch(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("clutch", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeClutch() throws IOException
	{
		unsubscribeObject("clutch");
	}
	
	public void unsubscribeClutch(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("clutch", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Unlike the public forms of this object, which fix ival at 0, this protected form forwards
	 * any ival.
	 */
	protected void subscribeMediaBrowser_PathCurrentTrack(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("MediaBrowser_PathCurrentTrack", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send MediaBrowser_PathCurrentTrack objects to every registered SAIListener.
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeMediaBrowser_PathCurrentTrack() throws IOException
	{
		// This method declares only IOException. The IllegalArgumentException below is unchecked
		// and is still thrown when no listener is registered.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			// The public forms of this object take no ival, and both always send 0.
			subscribeObject("MediaBrowser_PathCurrentTrack", 0, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send MediaBrowser_PathCurrentTrack objects to a specific SAIListener.
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeMediaBrowser_PathCurrentTrack(SAIListener saiListener) throws IOException
	{
		// ival is fixed at 0, as in the global form.
		subscribeObject("MediaBrowser_PathCurrentTrack", 0, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeMediaBrowser_PathCurrentTrack() throws IOException
	{
		unsubscribeObject("MediaBrowser_PathCurrentTrack");
	}
	
	public void unsubscribeMediaBrowser_PathCurrentTrack(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("MediaBrowser_PathCurrentTrack", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named longTermConsumptionPrimary, starting in lowercase.
	 */
	protected void subscribeLongTermConsumptionPrimary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("longTermConsumptionPrimary", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send longTermConsumptionPrimary objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeLongTermConsumptionPrimary(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("longTermConsumptionPrimary", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send longTermConsumptionPrimary objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeLongTermConsumptionPrimary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("longTermConsumptionPrimary", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeLongTermConsumptionPrimary() throws IOException
	{
		unsubscribeObject("longTermConsumptionPrimary");
	}
	
	public void unsubscribeLongTermConsumptionPrimary(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("longTermConsumptionPrimary", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named unitTimeFormat.
	 */
	protected void subscribeUnitTimeFormat(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("unitTimeFormat", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send unitTimeFormat objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeUnitTimeFormat(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("unitTimeFormat", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send unitTimeFormat objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeUnitTimeFormat(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("unitTimeFormat", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeUnitTimeFormat() throws IOException
	{
		unsubscribeObject("unitTimeFormat");
	}
	
	public void unsubscribeUnitTimeFormat(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("unitTimeFormat", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named oilTemperature.
	 */
	protected void subscribeOilTemperature(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("oilTemperature", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send oilTemperature objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeOilTemperature(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("oilTemperature", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send oilTemperature objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeOilTemperature(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("oilTemperature", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeOilTemperature() throws IOException
	{
		unsubscribeObject("oilTemperature");
	}
	
	public void unsubscribeOilTemperature(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("oilTemperature", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named currentTorque.
	 */
	protected void subscribeCurrentTorque(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("currentTorque", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send currentTorque objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeCurrentTorque(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("currentTorque", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send currentTorque objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeCurrentTorque(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("currentTorque", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeCurrentTorque() throws IOException
	{
		unsubscribeObject("currentTorque");
	}
	
	public void unsubscribeCurrentTorque(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("currentTorque", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named lateralAcceleration.
	 */
	protected void subscribeLateralAcceleration(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("lateralAcceleration", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send lateralAcceleration objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeLateralAcceleration(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("lateralAcceleration", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send lateralAcceleration objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeLateralAcceleration(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("lateralAcceleration", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeLateralAcceleration() throws IOException
	{
		unsubscribeObject("lateralAcceleration");
	}
	
	public void unsubscribeLateralAcceleration(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("lateralAcceleration", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named consumptionLongTermGeneral.
	 */
	protected void subscribeConsumptionLongTermGeneral(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("consumptionLongTermGeneral", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send consumptionLongTermGeneral objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeConsumptionLongTermGeneral(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("consumptionLongTermGeneral", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send consumptionLongTermGeneral objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeConsumptionLongTermGeneral(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("consumptionLongTermGeneral", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeConsumptionLongTermGeneral() throws IOException
	{
		unsubscribeObject("consumptionLongTermGeneral");
	}
	
	public void unsubscribeConsumptionLongTermGeneral(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("consumptionLongTermGeneral", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named driverIsBraking.
	 */
	protected void subscribeDriverIsBraking(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("driverIsBraking", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send driverIsBraking objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeDriverIsBraking(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("driverIsBraking", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send driverIsBraking objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeDriverIsBraking(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("driverIsBraking", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeDriverIsBraking() throws IOException
	{
		unsubscribeObject("driverIsBraking");
	}
	
	public void unsubscribeDriverIsBraking(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("driverIsBraking", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named absChargingAirPressure.
	 */
	protected void subscribeAbsChargingAirPressure(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("absChargingAirPressure", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send absChargingAirPressure objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeAbsChargingAirPressure(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("absChargingAirPressure", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send absChargingAirPressure objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeAbsChargingAirPressure(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("absChargingAirPressure", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeAbsChargingAirPressure() throws IOException
	{
		unsubscribeObject("absChargingAirPressure");
	}
	
	public void unsubscribeAbsChargingAirPressure(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("absChargingAirPressure", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Unlike the public forms of this object, which fix ival at 0, this protected form forwards
	 * any ival.
	 */
	protected void subscribeRadio_FMPresets(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("Radio_FMPresets", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send Radio_FMPresets objects to every registered SAIListener.
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeRadio_FMPresets() throws IOException
	{
		// This method declares only IOException. The unchecked IllegalArgumentException below is
		// still thrown on an empty listener set.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			// ival is always 0 for the public Radio_FMPresets subscriptions.
			subscribeObject("Radio_FMPresets", 0, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send Radio_FMPresets objects to a specific SAIListener.
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeRadio_FMPresets(SAIListener saiListener) throws IOException
	{
		// ival is fixed at 0, as in the global form.
		subscribeObject("Radio_FMPresets", 0, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeRadio_FMPresets() throws IOException
	{
		unsubscribeObject("Radio_FMPresets");
	}
	
	public void unsubscribeRadio_FMPresets(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("Radio_FMPresets", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named acceleratorKickDown.
	 */
	protected void subscribeAcceleratorKickDown(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("acceleratorKickDown", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send acceleratorKickDown objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeAcceleratorKickDown(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("acceleratorKickDown", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send acceleratorKickDown objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeAcceleratorKickDown(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("acceleratorKickDown", ival, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeAcceleratorKickDown() throws IOException
	{
		unsubscribeObject("acceleratorKickDown");
	}
	
	public void unsubscribeAcceleratorKickDown(SAIListener saiListener) throws IOException
	{
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("acceleratorKickDown", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Unlike the public forms of this object, which fix ival at 0, this protected form forwards
	 * any ival.
	 */
	protected void subscribeSystem_Language(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("System_Language", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send System_Language objects to every registered SAIListener.
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeSystem_Language() throws IOException
	{
		// This method declares only IOException. The unchecked IllegalArgumentException below is
		// still thrown on an empty listener set.
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			// ival is always 0 for the public System_Language subscriptions.
			subscribeObject("System_Language", 0, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send System_Language objects to a specific SAIListener.
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeSystem_Language(SAIListener saiListener) throws IOException
	{
		// ival is fixed at 0, as in the global form.
		subscribeObject("System_Language", 0, createSAIListener(saiListener), false);
	}
	
	public void unsubscribeSystem_Language() throws IOException
	{
		unsubscribeObject("System_Language");
	}
	
	public void unsubscribeSystem_Language(SAIListener saiListener) throws IOException
	{
		// A listener without an adapter entry leads to no call at all.
		if (saiDataListenerAdapters.containsKey(saiListener))
		{
			unsubscribeObject("System_Language", saiDataListenerAdapters.get(saiListener));
		}
	}
	/**
	 * Same pattern, for the object named shortTermConsumptionPrimary.
	 */
	protected void subscribeShortTermConsumptionPrimary(int ival, SAIListener saiListener, boolean global) throws IllegalArgumentException, IOException
	{
		subscribeObject("shortTermConsumptionPrimary", ival, createSAIListener(saiListener), global);
	}
	
	/**
	 * Instruct to send shortTermConsumptionPrimary objects to every registered SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @throws IllegalArgumentException if no SAIListener is registered
	 * @throws IOException
	 */
	@DravozoObject
	public void subscribeShortTermConsumptionPrimary(int ival) throws IOException, IllegalArgumentException
	{
		if (saiListeners.size() == 0)
		{
			throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed.Please register at least one SAIListener first or subscribe with specific SAIListener.");
		}
		for (SAIListener saiListener : saiListeners)
		{
			subscribeObject("shortTermConsumptionPrimary", ival, createSAIListener(saiListener), true);
		}
	}
	
	/**
	 * Instruct to send shortTermConsumptionPrimary objects to a specific SAIListener.
	 * @param ival at least send data every ival milliseconds
	 * @param saiListener
	 * @throws IOException
	 */
	public void subscribeShortTermConsumptionPrimary(int ival, SAIListener saiListener) throws IOException, IllegalArgumentException
	{
		subscribeObject("shortTermConsumptionPrimary", ival, createSAIListener(saiListener), false);
	}
	
	/**
	 * Unsubscribes by name alone and does not consult saiListeners or saiDataListenerAdapters.
	 */
	public void unsubscribeShortTermConsumptionPrimary() throws IOException
	{
		unsubscribeObject("shortTermConsumptionPrimary");
	}
	
}
