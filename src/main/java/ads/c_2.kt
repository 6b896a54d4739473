package ads

/** ConsentGate's update-success listener: R8's c_2 is AdEventHub (its onConsentInfoUpdateSuccess shows the form if required). */
typealias c_2 = AdEventHub
