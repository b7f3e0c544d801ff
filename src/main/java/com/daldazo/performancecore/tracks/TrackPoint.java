/*
 * Holds one sample of a track: its ids, a millisecond timestamp, vehicle and engine speed,
 * longitudinal and lateral acceleration split by sign, pedal force, a brake value and position.
 * TrackManager writes it to and reads it from the track_points table, and it also uses it as a
 * container for per-track maxima and averages. The acceleration setters split a signed reading
 * into a positive and a negative field, each clamped to zero so it never holds the other sign.
 */
package com.daldazo.performancecore.tracks;

public class TrackPoint {
    private  long _id;
    private  long _trackID;
    private  long _timeStamp;
    private double _vehicleSpeed;
    private double _engineSpeed;
    private double _longAccelerationPositive;
    private double _longAccelerationNegative;
    private double _lateralAccelerationPositive;
    private double _lateralAccelerationNegative;
    private double _pedalForce;
    private double _breakingActuation;
    private double _longitude;
    private double _latitude;

    /**
     * Starts every measurement at zero and stamps the current wall-clock time; _id and _trackID
     * keep their default 0 until they are set.
     */
    public TrackPoint(){
        _vehicleSpeed = 0;
        _engineSpeed = 0;
        _longAccelerationPositive = 0;
        _longAccelerationNegative = 0;
        _lateralAccelerationPositive = 0;
        _lateralAccelerationNegative = 0;
        _pedalForce = 0;
        _breakingActuation = 0;
        _longitude = 0;
        _latitude = 0;
        setTimeStamp();
    }

    /**
     * Copies every field, including id and timestamp, so the copy matches the source; no new
     * timestamp is taken.
     */
    public TrackPoint(TrackPoint other) {
        this._id = other.getId();
        this._trackID = other.getTrackID();
        this._timeStamp = other.getTimeStamp();
        this._vehicleSpeed = other.getVehicleSpeed();
        this._engineSpeed = other.getEngineSpeed();
        this._longAccelerationPositive = other.getLongAccelerationPositive();
        this._longAccelerationNegative = other.getLongAccelerationNegative();
        this._lateralAccelerationPositive = other.getLateralAccelerationPositive();
        this._lateralAccelerationNegative = other.getLateralAccelerationNegative();
        this._pedalForce = other.getPedalForce();
        this._breakingActuation = other.getBreakingActuation();
        this._longitude = other.getLongitude();
        this._latitude = other.getLatitude();
    }

    public long getId() {
        return _id;
    }

    public long getTrackID() {
        return _trackID;
    }

    public long getTimeStamp() {
        return _timeStamp;
    }

    public double getVehicleSpeed() {
        return _vehicleSpeed;
    }

    public double getEngineSpeed() {
        return _engineSpeed;
    }

    public double getLongAccelerationPositive() {
        return _longAccelerationPositive;
    }

    public double getLongAccelerationNegative() {
        return _longAccelerationNegative;
    }

    public double getLateralAccelerationPositive() {
        return _lateralAccelerationPositive;
    }

    public double getLateralAccelerationNegative() {
        return _lateralAccelerationNegative;
    }

    public double getPedalForce() {
        return _pedalForce;
    }

    public double getBreakingActuation() {
        return _breakingActuation;
    }

    public double getLongitude() {
        return _longitude;
    }

    public double getLatitude() {
        return _latitude;
    }

    public void setId(long currID) {
        this._id = currID;
    }

    public void setTrackID(long currtrackID) {
        this._trackID = currtrackID;
    }

    /**
     * Stamps the current wall-clock time in milliseconds since the epoch; the no-argument
     * constructor relies on it.
     */
    public void setTimeStamp() {
        this._timeStamp = System.currentTimeMillis();
    }

    public void setTimeStamp(long currTimeStamp) {
        this._timeStamp = currTimeStamp;
    }

    public void setVehicleSpeed(double currVehicleSpeed) {
        this._vehicleSpeed = currVehicleSpeed;
    }

    public void setEngineSpeed(double currEngineSpeed) {
        this._engineSpeed = currEngineSpeed;
    }

    /**
     * Keeps only forward acceleration: for example 1.8 is stored, while -1.2 or 0 stores 0, so the
     * same signed reading can be passed to both longitudinal setters.
     */
    public void setLongAccelerationPositive(double acceleration) {
        if (acceleration > 0) {
            this._longAccelerationPositive = acceleration;
        }else{
            this._longAccelerationPositive = 0;
        }
    }

    /**
     * Mirrors the positive setter: -1.2 is stored as -1.2, and any value at or above zero becomes
     * 0.
     */
    public void setLongAccelerationNegative(double acceleration) {
        if (acceleration < 0) {
            this._longAccelerationNegative = acceleration;
        }else{
            this._longAccelerationNegative = 0;
        }
    }

    /**
     * Applies the same clamping as the longitudinal setters to sideways acceleration.
     */
    public void setLateralAccelerationPositive(double acceleration){
        if(acceleration > 0){
            _lateralAccelerationPositive = acceleration;
        }
        else{
            _lateralAccelerationPositive = 0;
        }
    }

    public void setLateralAccelerationNegative(double acceleration){
        if(acceleration < 0){
            _lateralAccelerationNegative = acceleration;
        }
        else{
            _lateralAccelerationNegative = 0;
        }
    }

    public void setPedalForce(double currPedalForce) {
        this._pedalForce = currPedalForce;
    }

    /**
     * TrackManager stores this value in the breakDuration column and reads it back with getLong,
     * so any fractional part is not kept across a round trip.
     */
    public void setBreakingActuation(double currBreakingActuation) {
        this._breakingActuation = currBreakingActuation;
    }

    public void setLongitude(double longitude) {
        this._longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this._latitude = latitude;
    }

    /**
     * Lists every field; the brake value appears under the key _brakeActuation.
     */
    @Override
    public String toString() {
        return "TrackPoint{" +
                "_id=" + _id +
                ", _longitude=" + _longitude +
                ", _latitude=" + _latitude +
                ", _trackID=" + _trackID +
                ", _timeStamp=" + _timeStamp +
                ", _vehicleSpeed=" + _vehicleSpeed +
                ", _engineSpeed=" + _engineSpeed +
                ", _longAccelerationPositive=" + _longAccelerationPositive +
                ", _longAccelerationNegative=" + _longAccelerationNegative +
                ", _lateralAccelerationPositive=" + _lateralAccelerationPositive +
                ", _lateralAccelerationNegative=" + _lateralAccelerationNegative +
                ", _pedalForce=" + _pedalForce +
                ", _brakeActuation=" + _breakingActuation +
                '}';
    }
}
