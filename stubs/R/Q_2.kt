// Stand-in for R.Q_2: the type R8 gave Composer.Empty (a plain object).
package R

typealias Q_2 = Any
