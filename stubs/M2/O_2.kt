// Stand-in for M2.O_2: the R8-merged no-argument lambda class that ads.DeferredInit is (target, kind).
package M2

typealias O_2 = ads.DeferredInit
