package app.common

import androidx.compose.runtime.Composer

/** stringResource(id) with an explicit composer, as Java content lambdas call it. */
fun stringResource(id: Int, composer: Composer): String = t0.c_2.K0(id, composer)

/** stringResource(id, *args) with an explicit composer. */
fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String = t0.c_2.L0(id, args, composer)
