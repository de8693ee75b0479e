package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.IdRes;

/**
 * Holds view ID constants for the work order screens. The class is final, so it cannot be
 * subclassed, and every member is static, so callers never need an instance.
 */
public final class WorkOrderResources {
	 /**
	  * Each field is a static final int set from a literal, which makes it a compile-time
	  * constant. Java copies such values into the bytecode of every class that reads them, and
	  * they can be used as switch case labels. If a value here changes, every class that uses it
	  * must be recompiled, or it keeps the old number.
	  */
	 public static final class Id {
		 @IdRes public static final int resId2131493241 =2131493241; 
		 @IdRes public static final int resId2131493242 =2131493242; 
		 @IdRes public static final int resId2131493243 =2131493243; 
		 @IdRes public static final int resId2131493244 =2131493244; 
		 @IdRes public static final int resId2131493245 =2131493245; 
		 @IdRes public static final int resId2131493246 =2131493246; 
		 @IdRes public static final int resId2131493247 =2131493247; 
		 @IdRes public static final int resId2131493248 =2131493248; 
		 @IdRes public static final int resId2131493249 =2131493249; 
		 @IdRes public static final int resId2131493250 =2131493250; 
		 @IdRes public static final int resId2131493251 =2131493251; 
		 @IdRes public static final int resId2131493252 =2131493252; 
		 @IdRes public static final int resId2131493253 =2131493253; 
		 @IdRes public static final int resId2131493254 =2131493254; 
		 /**
		  * This lone value sits far below the run before it. One such value closes each block, and
		  * it rises by one per block: 2131492872 here, then 2131492873, 2131492874, and so on up
		  * to 2131492879. Any new block closer should take the next number, after checking that
		  * the number is not already declared.
		  */
		 @IdRes public static final int resId2131492872 =2131492872; 
		 
		 /**
		  * From here on, each block covers 52 consecutive values, and the upper half is listed
		  * first. For example, 2131493307 to 2131493332 (26 values) comes before 2131493281 to
		  * 2131493306 (26 values). Declaration order has no effect on the values. Only uniqueness
		  * matters: two fields with the same value would make two views indistinguishable by ID.
		  */
		 @IdRes public static final int resId2131493307 =2131493307; 
		 @IdRes public static final int resId2131493308 =2131493308; 
		 @IdRes public static final int resId2131493309 =2131493309; 
		 @IdRes public static final int resId2131493310 =2131493310; 
		 @IdRes public static final int resId2131493311 =2131493311; 
		 @IdRes public static final int resId2131493312 =2131493312; 
		 @IdRes public static final int resId2131493313 =2131493313; 
		 @IdRes public static final int resId2131493314 =2131493314; 
		 @IdRes public static final int resId2131493315 =2131493315; 
		 @IdRes public static final int resId2131493316 =2131493316; 
		 @IdRes public static final int resId2131493317 =2131493317; 
		 @IdRes public static final int resId2131493318 =2131493318; 
		 @IdRes public static final int resId2131493319 =2131493319; 
		 @IdRes public static final int resId2131493320 =2131493320; 
		 @IdRes public static final int resId2131493321 =2131493321; 
		 @IdRes public static final int resId2131493322 =2131493322; 
		 @IdRes public static final int resId2131493323 =2131493323; 
		 @IdRes public static final int resId2131493324 =2131493324; 
		 @IdRes public static final int resId2131493325 =2131493325; 
		 @IdRes public static final int resId2131493326 =2131493326; 
		 @IdRes public static final int resId2131493327 =2131493327; 
		 @IdRes public static final int resId2131493328 =2131493328; 
		 @IdRes public static final int resId2131493329 =2131493329; 
		 @IdRes public static final int resId2131493330 =2131493330; 
		 @IdRes public static final int resId2131493331 =2131493331; 
		 @IdRes public static final int resId2131493332 =2131493332; 
		 /**
		  * This is the lower half of the block that started above. Together the two halves cover
		  * 2131493281 to 2131493332 with no repeats. When adding or removing a field, scan both
		  * halves, because the numeric neighbour may sit 26 lines away.
		  */
		 @IdRes public static final int resId2131493281 =2131493281; 
		 @IdRes public static final int resId2131493282 =2131493282; 
		 @IdRes public static final int resId2131493283 =2131493283; 
		 @IdRes public static final int resId2131493284 =2131493284; 
		 @IdRes public static final int resId2131493285 =2131493285; 
		 @IdRes public static final int resId2131493286 =2131493286; 
		 @IdRes public static final int resId2131493287 =2131493287; 
		 @IdRes public static final int resId2131493288 =2131493288; 
		 @IdRes public static final int resId2131493289 =2131493289; 
		 @IdRes public static final int resId2131493290 =2131493290; 
		 @IdRes public static final int resId2131493291 =2131493291; 
		 @IdRes public static final int resId2131493292 =2131493292; 
		 @IdRes public static final int resId2131493293 =2131493293; 
		 @IdRes public static final int resId2131493294 =2131493294; 
		 @IdRes public static final int resId2131493295 =2131493295; 
		 @IdRes public static final int resId2131493296 =2131493296; 
		 @IdRes public static final int resId2131493297 =2131493297; 
		 @IdRes public static final int resId2131493298 =2131493298; 
		 @IdRes public static final int resId2131493299 =2131493299; 
		 @IdRes public static final int resId2131493300 =2131493300; 
		 @IdRes public static final int resId2131493301 =2131493301; 
		 @IdRes public static final int resId2131493302 =2131493302; 
		 @IdRes public static final int resId2131493303 =2131493303; 
		 @IdRes public static final int resId2131493304 =2131493304; 
		 @IdRes public static final int resId2131493305 =2131493305; 
		 @IdRes public static final int resId2131493306 =2131493306; 
		 @IdRes public static final int resId2131492873 =2131492873; 
		 
		 /**
		  * The next block follows the same layout. 2131493359 to 2131493384 comes first, then
		  * 2131493333 to 2131493358. This block starts at 2131493333, one above where the previous
		  * block ends, so no two blocks overlap.
		  */
		 @IdRes public static final int resId2131493359 =2131493359; 
		 @IdRes public static final int resId2131493360 =2131493360; 
		 @IdRes public static final int resId2131493361 =2131493361; 
		 @IdRes public static final int resId2131493362 =2131493362; 
		 @IdRes public static final int resId2131493363 =2131493363; 
		 @IdRes public static final int resId2131493364 =2131493364; 
		 @IdRes public static final int resId2131493365 =2131493365; 
		 @IdRes public static final int resId2131493366 =2131493366; 
		 @IdRes public static final int resId2131493367 =2131493367; 
		 @IdRes public static final int resId2131493368 =2131493368; 
		 @IdRes public static final int resId2131493369 =2131493369; 
		 @IdRes public static final int resId2131493370 =2131493370; 
		 @IdRes public static final int resId2131493371 =2131493371; 
		 @IdRes public static final int resId2131493372 =2131493372; 
		 @IdRes public static final int resId2131493373 =2131493373; 
		 @IdRes public static final int resId2131493374 =2131493374; 
		 @IdRes public static final int resId2131493375 =2131493375; 
		 @IdRes public static final int resId2131493376 =2131493376; 
		 @IdRes public static final int resId2131493377 =2131493377; 
		 @IdRes public static final int resId2131493378 =2131493378; 
		 @IdRes public static final int resId2131493379 =2131493379; 
		 @IdRes public static final int resId2131493380 =2131493380; 
		 @IdRes public static final int resId2131493381 =2131493381; 
		 @IdRes public static final int resId2131493382 =2131493382; 
		 @IdRes public static final int resId2131493383 =2131493383; 
		 @IdRes public static final int resId2131493384 =2131493384; 
		 @IdRes public static final int resId2131493333 =2131493333; 
		 @IdRes public static final int resId2131493334 =2131493334; 
		 @IdRes public static final int resId2131493335 =2131493335; 
		 @IdRes public static final int resId2131493336 =2131493336; 
		 @IdRes public static final int resId2131493337 =2131493337; 
		 @IdRes public static final int resId2131493338 =2131493338; 
		 @IdRes public static final int resId2131493339 =2131493339; 
		 @IdRes public static final int resId2131493340 =2131493340; 
		 @IdRes public static final int resId2131493341 =2131493341; 
		 @IdRes public static final int resId2131493342 =2131493342; 
		 @IdRes public static final int resId2131493343 =2131493343; 
		 @IdRes public static final int resId2131493344 =2131493344; 
		 @IdRes public static final int resId2131493345 =2131493345; 
		 @IdRes public static final int resId2131493346 =2131493346; 
		 @IdRes public static final int resId2131493347 =2131493347; 
		 @IdRes public static final int resId2131493348 =2131493348; 
		 @IdRes public static final int resId2131493349 =2131493349; 
		 @IdRes public static final int resId2131493350 =2131493350; 
		 @IdRes public static final int resId2131493351 =2131493351; 
		 @IdRes public static final int resId2131493352 =2131493352; 
		 @IdRes public static final int resId2131493353 =2131493353; 
		 @IdRes public static final int resId2131493354 =2131493354; 
		 @IdRes public static final int resId2131493355 =2131493355; 
		 @IdRes public static final int resId2131493356 =2131493356; 
		 @IdRes public static final int resId2131493357 =2131493357; 
		 @IdRes public static final int resId2131493358 =2131493358; 
		 @IdRes public static final int resId2131492874 =2131492874; 
		 
		 /**
		  * This block covers 2131493385 to 2131493436, upper half first, and is closed by
		  * 2131492875.
		  */
		 @IdRes public static final int resId2131493411 =2131493411; 
		 @IdRes public static final int resId2131493412 =2131493412; 
		 @IdRes public static final int resId2131493413 =2131493413; 
		 @IdRes public static final int resId2131493414 =2131493414; 
		 @IdRes public static final int resId2131493415 =2131493415; 
		 @IdRes public static final int resId2131493416 =2131493416; 
		 @IdRes public static final int resId2131493417 =2131493417; 
		 @IdRes public static final int resId2131493418 =2131493418; 
		 @IdRes public static final int resId2131493419 =2131493419; 
		 @IdRes public static final int resId2131493420 =2131493420; 
		 @IdRes public static final int resId2131493421 =2131493421; 
		 @IdRes public static final int resId2131493422 =2131493422; 
		 @IdRes public static final int resId2131493423 =2131493423; 
		 @IdRes public static final int resId2131493424 =2131493424; 
		 @IdRes public static final int resId2131493425 =2131493425; 
		 @IdRes public static final int resId2131493426 =2131493426; 
		 @IdRes public static final int resId2131493427 =2131493427; 
		 @IdRes public static final int resId2131493428 =2131493428; 
		 @IdRes public static final int resId2131493429 =2131493429; 
		 @IdRes public static final int resId2131493430 =2131493430; 
		 @IdRes public static final int resId2131493431 =2131493431; 
		 @IdRes public static final int resId2131493432 =2131493432; 
		 @IdRes public static final int resId2131493433 =2131493433; 
		 @IdRes public static final int resId2131493434 =2131493434; 
		 @IdRes public static final int resId2131493435 =2131493435; 
		 @IdRes public static final int resId2131493436 =2131493436; 
		 @IdRes public static final int resId2131493385 =2131493385; 
		 @IdRes public static final int resId2131493386 =2131493386; 
		 @IdRes public static final int resId2131493387 =2131493387; 
		 @IdRes public static final int resId2131493388 =2131493388; 
		 @IdRes public static final int resId2131493389 =2131493389; 
		 @IdRes public static final int resId2131493390 =2131493390; 
		 @IdRes public static final int resId2131493391 =2131493391; 
		 @IdRes public static final int resId2131493392 =2131493392; 
		 @IdRes public static final int resId2131493393 =2131493393; 
		 @IdRes public static final int resId2131493394 =2131493394; 
		 @IdRes public static final int resId2131493395 =2131493395; 
		 @IdRes public static final int resId2131493396 =2131493396; 
		 @IdRes public static final int resId2131493397 =2131493397; 
		 @IdRes public static final int resId2131493398 =2131493398; 
		 @IdRes public static final int resId2131493399 =2131493399; 
		 @IdRes public static final int resId2131493400 =2131493400; 
		 @IdRes public static final int resId2131493401 =2131493401; 
		 @IdRes public static final int resId2131493402 =2131493402; 
		 @IdRes public static final int resId2131493403 =2131493403; 
		 @IdRes public static final int resId2131493404 =2131493404; 
		 @IdRes public static final int resId2131493405 =2131493405; 
		 @IdRes public static final int resId2131493406 =2131493406; 
		 @IdRes public static final int resId2131493407 =2131493407; 
		 @IdRes public static final int resId2131493408 =2131493408; 
		 @IdRes public static final int resId2131493409 =2131493409; 
		 @IdRes public static final int resId2131493410 =2131493410; 
		 @IdRes public static final int resId2131492875 =2131492875; 
		
		 /**
		  * This block covers 2131493437 to 2131493488, upper half first, and is closed by
		  * 2131492876.
		  */
		 @IdRes public static final int resId2131493463 =2131493463; 
		 @IdRes public static final int resId2131493464 =2131493464; 
		 @IdRes public static final int resId2131493465 =2131493465; 
		 @IdRes public static final int resId2131493466 =2131493466; 
		 @IdRes public static final int resId2131493467 =2131493467; 
		 @IdRes public static final int resId2131493468 =2131493468; 
		 @IdRes public static final int resId2131493469 =2131493469; 
		 @IdRes public static final int resId2131493470 =2131493470; 
		 @IdRes public static final int resId2131493471 =2131493471; 
		 @IdRes public static final int resId2131493472 =2131493472; 
		 @IdRes public static final int resId2131493473 =2131493473; 
		 @IdRes public static final int resId2131493474 =2131493474; 
		 @IdRes public static final int resId2131493475 =2131493475; 
		 @IdRes public static final int resId2131493476 =2131493476; 
		 @IdRes public static final int resId2131493477 =2131493477; 
		 @IdRes public static final int resId2131493478 =2131493478; 
		 @IdRes public static final int resId2131493479 =2131493479; 
		 @IdRes public static final int resId2131493480 =2131493480; 
		 @IdRes public static final int resId2131493481 =2131493481; 
		 @IdRes public static final int resId2131493482 =2131493482; 
		 @IdRes public static final int resId2131493483 =2131493483; 
		 @IdRes public static final int resId2131493484 =2131493484; 
		 @IdRes public static final int resId2131493485 =2131493485; 
		 @IdRes public static final int resId2131493486 =2131493486; 
		 @IdRes public static final int resId2131493487 =2131493487; 
		 @IdRes public static final int resId2131493488 =2131493488; 
		 @IdRes public static final int resId2131493437 =2131493437; 
		 @IdRes public static final int resId2131493438 =2131493438; 
		 @IdRes public static final int resId2131493439 =2131493439; 
		 @IdRes public static final int resId2131493440 =2131493440; 
		 @IdRes public static final int resId2131493441 =2131493441; 
		 @IdRes public static final int resId2131493442 =2131493442; 
		 @IdRes public static final int resId2131493443 =2131493443; 
		 @IdRes public static final int resId2131493444 =2131493444; 
		 @IdRes public static final int resId2131493445 =2131493445; 
		 @IdRes public static final int resId2131493446 =2131493446; 
		 @IdRes public static final int resId2131493447 =2131493447; 
		 @IdRes public static final int resId2131493448 =2131493448; 
		 @IdRes public static final int resId2131493449 =2131493449; 
		 @IdRes public static final int resId2131493450 =2131493450; 
		 @IdRes public static final int resId2131493451 =2131493451; 
		 @IdRes public static final int resId2131493452 =2131493452; 
		 @IdRes public static final int resId2131493453 =2131493453; 
		 @IdRes public static final int resId2131493454 =2131493454; 
		 @IdRes public static final int resId2131493455 =2131493455; 
		 @IdRes public static final int resId2131493456 =2131493456; 
		 @IdRes public static final int resId2131493457 =2131493457; 
		 @IdRes public static final int resId2131493458 =2131493458; 
		 @IdRes public static final int resId2131493459 =2131493459; 
		 @IdRes public static final int resId2131493460 =2131493460; 
		 @IdRes public static final int resId2131493461 =2131493461; 
		 @IdRes public static final int resId2131493462 =2131493462; 
		 @IdRes public static final int resId2131492876 =2131492876; 
		 
		 /**
		  * This block covers 2131493489 to 2131493540, upper half first, and is closed by
		  * 2131492877.
		  */
		 @IdRes public static final int resId2131493515 =2131493515; 
		 @IdRes public static final int resId2131493516 =2131493516; 
		 @IdRes public static final int resId2131493517 =2131493517; 
		 @IdRes public static final int resId2131493518 =2131493518; 
		 @IdRes public static final int resId2131493519 =2131493519; 
		 @IdRes public static final int resId2131493520 =2131493520; 
		 @IdRes public static final int resId2131493521 =2131493521; 
		 @IdRes public static final int resId2131493522 =2131493522; 
		 @IdRes public static final int resId2131493523 =2131493523; 
		 @IdRes public static final int resId2131493524 =2131493524; 
		 @IdRes public static final int resId2131493525 =2131493525; 
		 @IdRes public static final int resId2131493526 =2131493526; 
		 @IdRes public static final int resId2131493527 =2131493527; 
		 @IdRes public static final int resId2131493528 =2131493528; 
		 @IdRes public static final int resId2131493529 =2131493529; 
		 @IdRes public static final int resId2131493530 =2131493530; 
		 @IdRes public static final int resId2131493531 =2131493531; 
		 @IdRes public static final int resId2131493532 =2131493532; 
		 @IdRes public static final int resId2131493533 =2131493533; 
		 @IdRes public static final int resId2131493534 =2131493534; 
		 @IdRes public static final int resId2131493535 =2131493535; 
		 @IdRes public static final int resId2131493536 =2131493536; 
		 @IdRes public static final int resId2131493537 =2131493537; 
		 @IdRes public static final int resId2131493538 =2131493538; 
		 @IdRes public static final int resId2131493539 =2131493539; 
		 @IdRes public static final int resId2131493540 =2131493540; 
		 @IdRes public static final int resId2131493489 =2131493489; 
		 @IdRes public static final int resId2131493490 =2131493490; 
		 @IdRes public static final int resId2131493491 =2131493491; 
		 @IdRes public static final int resId2131493492 =2131493492; 
		 @IdRes public static final int resId2131493493 =2131493493; 
		 @IdRes public static final int resId2131493494 =2131493494; 
		 @IdRes public static final int resId2131493495 =2131493495; 
		 @IdRes public static final int resId2131493496 =2131493496; 
		 @IdRes public static final int resId2131493497 =2131493497; 
		 @IdRes public static final int resId2131493498 =2131493498; 
		 @IdRes public static final int resId2131493499 =2131493499; 
		 @IdRes public static final int resId2131493500 =2131493500; 
		 @IdRes public static final int resId2131493501 =2131493501; 
		 @IdRes public static final int resId2131493502 =2131493502; 
		 @IdRes public static final int resId2131493503 =2131493503; 
		 @IdRes public static final int resId2131493504 =2131493504; 
		 @IdRes public static final int resId2131493505 =2131493505; 
		 @IdRes public static final int resId2131493506 =2131493506; 
		 @IdRes public static final int resId2131493507 =2131493507; 
		 @IdRes public static final int resId2131493508 =2131493508; 
		 @IdRes public static final int resId2131493509 =2131493509; 
		 @IdRes public static final int resId2131493510 =2131493510; 
		 @IdRes public static final int resId2131493511 =2131493511; 
		 @IdRes public static final int resId2131493512 =2131493512; 
		 @IdRes public static final int resId2131493513 =2131493513; 
		 @IdRes public static final int resId2131493514 =2131493514; 
		 @IdRes public static final int resId2131492877 =2131492877; 
		
		 /**
		  * This block covers 2131493541 to 2131493592, upper half first, and is closed by
		  * 2131492878.
		  */
		 @IdRes public static final int resId2131493567 =2131493567; 
		 @IdRes public static final int resId2131493568 =2131493568; 
		 @IdRes public static final int resId2131493569 =2131493569; 
		 @IdRes public static final int resId2131493570 =2131493570; 
		 @IdRes public static final int resId2131493571 =2131493571; 
		 @IdRes public static final int resId2131493572 =2131493572; 
		 @IdRes public static final int resId2131493573 =2131493573; 
		 @IdRes public static final int resId2131493574 =2131493574; 
		 @IdRes public static final int resId2131493575 =2131493575; 
		 @IdRes public static final int resId2131493576 =2131493576; 
		 @IdRes public static final int resId2131493577 =2131493577; 
		 @IdRes public static final int resId2131493578 =2131493578; 
		 @IdRes public static final int resId2131493579 =2131493579; 
		 @IdRes public static final int resId2131493580 =2131493580; 
		 @IdRes public static final int resId2131493581 =2131493581; 
		 @IdRes public static final int resId2131493582 =2131493582; 
		 @IdRes public static final int resId2131493583 =2131493583; 
		 @IdRes public static final int resId2131493584 =2131493584; 
		 @IdRes public static final int resId2131493585 =2131493585; 
		 @IdRes public static final int resId2131493586 =2131493586; 
		 @IdRes public static final int resId2131493587 =2131493587; 
		 @IdRes public static final int resId2131493588 =2131493588; 
		 @IdRes public static final int resId2131493589 =2131493589; 
		 @IdRes public static final int resId2131493590 =2131493590; 
		 @IdRes public static final int resId2131493591 =2131493591; 
		 @IdRes public static final int resId2131493592 =2131493592; 
		 @IdRes public static final int resId2131493541 =2131493541; 
		 @IdRes public static final int resId2131493542 =2131493542; 
		 @IdRes public static final int resId2131493543 =2131493543; 
		 @IdRes public static final int resId2131493544 =2131493544; 
		 @IdRes public static final int resId2131493545 =2131493545; 
		 @IdRes public static final int resId2131493546 =2131493546; 
		 @IdRes public static final int resId2131493547 =2131493547; 
		 @IdRes public static final int resId2131493548 =2131493548; 
		 @IdRes public static final int resId2131493549 =2131493549; 
		 @IdRes public static final int resId2131493550 =2131493550; 
		 @IdRes public static final int resId2131493551 =2131493551; 
		 @IdRes public static final int resId2131493552 =2131493552; 
		 @IdRes public static final int resId2131493553 =2131493553; 
		 @IdRes public static final int resId2131493554 =2131493554; 
		 @IdRes public static final int resId2131493555 =2131493555; 
		 @IdRes public static final int resId2131493556 =2131493556; 
		 @IdRes public static final int resId2131493557 =2131493557; 
		 @IdRes public static final int resId2131493558 =2131493558; 
		 @IdRes public static final int resId2131493559 =2131493559; 
		 @IdRes public static final int resId2131493560 =2131493560; 
		 @IdRes public static final int resId2131493561 =2131493561; 
		 @IdRes public static final int resId2131493562 =2131493562; 
		 @IdRes public static final int resId2131493563 =2131493563; 
		 @IdRes public static final int resId2131493564 =2131493564; 
		 @IdRes public static final int resId2131493565 =2131493565; 
		 @IdRes public static final int resId2131493566 =2131493566; 
		 @IdRes public static final int resId2131492878 =2131492878; 
		
		 /**
		  * This block covers 2131493593 to 2131493644, upper half first, and is closed by
		  * 2131492879.
		  */
		 @IdRes public static final int resId2131493619 =2131493619; 
		 @IdRes public static final int resId2131493620 =2131493620; 
		 @IdRes public static final int resId2131493621 =2131493621; 
		 @IdRes public static final int resId2131493622 =2131493622; 
		 @IdRes public static final int resId2131493623 =2131493623; 
		 @IdRes public static final int resId2131493624 =2131493624; 
		 @IdRes public static final int resId2131493625 =2131493625; 
		 @IdRes public static final int resId2131493626 =2131493626; 
		 @IdRes public static final int resId2131493627 =2131493627; 
		 @IdRes public static final int resId2131493628 =2131493628; 
		 @IdRes public static final int resId2131493629 =2131493629; 
		 @IdRes public static final int resId2131493630 =2131493630; 
		 @IdRes public static final int resId2131493631 =2131493631; 
		 @IdRes public static final int resId2131493632 =2131493632; 
		 @IdRes public static final int resId2131493633 =2131493633; 
		 @IdRes public static final int resId2131493634 =2131493634; 
		 @IdRes public static final int resId2131493635 =2131493635; 
		 @IdRes public static final int resId2131493636 =2131493636; 
		 @IdRes public static final int resId2131493637 =2131493637; 
		 @IdRes public static final int resId2131493638 =2131493638; 
		 @IdRes public static final int resId2131493639 =2131493639; 
		 @IdRes public static final int resId2131493640 =2131493640; 
		 @IdRes public static final int resId2131493641 =2131493641; 
		 @IdRes public static final int resId2131493642 =2131493642; 
		 @IdRes public static final int resId2131493643 =2131493643; 
		 @IdRes public static final int resId2131493644 =2131493644; 
		 @IdRes public static final int resId2131493593 =2131493593; 
		 @IdRes public static final int resId2131493594 =2131493594; 
		 @IdRes public static final int resId2131493595 =2131493595; 
		 @IdRes public static final int resId2131493596 =2131493596; 
		 @IdRes public static final int resId2131493597 =2131493597; 
		 @IdRes public static final int resId2131493598 =2131493598; 
		 @IdRes public static final int resId2131493599 =2131493599; 
		 @IdRes public static final int resId2131493600 =2131493600; 
		 @IdRes public static final int resId2131493601 =2131493601; 
		 @IdRes public static final int resId2131493602 =2131493602; 
		 @IdRes public static final int resId2131493603 =2131493603; 
		 @IdRes public static final int resId2131493604 =2131493604; 
		 @IdRes public static final int resId2131493605 =2131493605; 
		 @IdRes public static final int resId2131493606 =2131493606; 
		 @IdRes public static final int resId2131493607 =2131493607; 
		 @IdRes public static final int resId2131493608 =2131493608; 
		 @IdRes public static final int resId2131493609 =2131493609; 
		 @IdRes public static final int resId2131493610 =2131493610; 
		 @IdRes public static final int resId2131493611 =2131493611; 
		 @IdRes public static final int resId2131493612 =2131493612; 
		 @IdRes public static final int resId2131493613 =2131493613; 
		 @IdRes public static final int resId2131493614 =2131493614; 
		 @IdRes public static final int resId2131493615 =2131493615; 
		 @IdRes public static final int resId2131493616 =2131493616; 
		 @IdRes public static final int resId2131493617 =2131493617; 
		 @IdRes public static final int resId2131493618 =2131493618; 
		 @IdRes public static final int resId2131492879 =2131492879; 
		
		 /**
		  * This final run holds only 23 values, 2131493671 to 2131493693, with no closing value
		  * after it. Its numbers do not overlap any earlier block, so adding fields here only
		  * requires the new values to stay distinct from everything above.
		  */
		 @IdRes public static final int resId2131493671 =2131493671; 
		 @IdRes public static final int resId2131493672 =2131493672; 
		 @IdRes public static final int resId2131493673 =2131493673; 
		 @IdRes public static final int resId2131493674 =2131493674; 
		 @IdRes public static final int resId2131493675 =2131493675; 
		 @IdRes public static final int resId2131493676 =2131493676; 
		 @IdRes public static final int resId2131493677 =2131493677; 
		 @IdRes public static final int resId2131493678 =2131493678; 
		 @IdRes public static final int resId2131493679 =2131493679; 
		 @IdRes public static final int resId2131493680 =2131493680; 
		 @IdRes public static final int resId2131493681 =2131493681; 
		 @IdRes public static final int resId2131493682 =2131493682; 
		 @IdRes public static final int resId2131493683 =2131493683; 
		 @IdRes public static final int resId2131493684 =2131493684; 
		 @IdRes public static final int resId2131493685 =2131493685; 
		 @IdRes public static final int resId2131493686 =2131493686; 
		 @IdRes public static final int resId2131493687 =2131493687; 
		 @IdRes public static final int resId2131493688 =2131493688; 
		 @IdRes public static final int resId2131493689 =2131493689; 
		 @IdRes public static final int resId2131493690 =2131493690; 
		 @IdRes public static final int resId2131493691 =2131493691; 
		 @IdRes public static final int resId2131493692 =2131493692; 
		 @IdRes public static final int resId2131493693 =2131493693; 
	 
	 }

}
